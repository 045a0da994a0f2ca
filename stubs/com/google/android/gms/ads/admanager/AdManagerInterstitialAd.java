// Stands in for the Google Mobile Ads SDK.
package com.google.android.gms.ads.admanager;

public class AdManagerInterstitialAd {
}
