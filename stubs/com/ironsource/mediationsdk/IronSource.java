// Stands in for the ironSource SDK.
package com.ironsource.mediationsdk;

import android.app.Activity;

/** Initialises at once; a loaded interstitial is ready until shown; banners load at once. */
public class IronSource {
    private static boolean interstitialReady;

    public enum AD_UNIT {INTERSTITIAL, BANNER}

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static synchronized void loadInterstitial() {
        interstitialReady = true;
    }

    public static synchronized boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static synchronized void showInterstitial() {
        interstitialReady = false;
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        banner.setText("ironSource");
    }
}
