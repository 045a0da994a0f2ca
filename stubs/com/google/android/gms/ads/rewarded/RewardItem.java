// Stands in for the Google Mobile Ads SDK.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
