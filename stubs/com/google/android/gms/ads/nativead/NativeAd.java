// Stands in for the Google Mobile Ads SDK.
package com.google.android.gms.ads.nativead;

/** A native ad's assets. */
public class NativeAd {
    public String getHeadline() {
        // Fixed asset; the SDK returns the served ad's.
        return "AdMob";
    }

    public String getBody() {
        return "AdMob native ad";
    }

    public String getAdvertiser() {
        return "AdMob";
    }

    public String getCallToAction() {
        return "Open";
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
