// Stands in for the Meta Audience Network SDK.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
}
