// Stands in for the Meta Audience Network SDK.
package com.facebook.ads;

/**
 * Empty here, unlike the SDK class.
 */
public class RewardedVideoAd {
}
