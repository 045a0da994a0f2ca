// Stands in for the ironSource SDK.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.sdk.OfferwallListener;

import java.util.Arrays;

/** Initialises at once; a loaded interstitial is ready until shown; banners load at once; the offerwall opens and closes. */
public class IronSource {
    private static boolean interstitialReady, offerwallReady;
    private static String userId;
    private static OfferwallListener offerwallListener;

    public enum AD_UNIT {INTERSTITIAL, BANNER, OFFERWALL}

    /** With the OFFERWALL unit, an app key, a user id and a listener, the offerwall becomes available. */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        OfferwallListener listener = offerwallListener;
        if (listener != null && appKey != null && userId != null && Arrays.asList(adUnits).contains(AD_UNIT.OFFERWALL)) {
            offerwallReady = true;
            new Handler(Looper.getMainLooper()).post(() -> listener.onOfferwallAvailable(true));
        }
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void setOfferwallListener(OfferwallListener listener) {
        offerwallListener = listener;
    }

    public static void showOfferwall(String placement) {
        OfferwallListener listener = offerwallListener;
        if (!offerwallReady || listener == null) return;
        offerwallReady = false;
        new Handler(Looper.getMainLooper()).post(listener::onOfferwallClosed);
    }

    /**
     * Ready at once with no listener callback, where ironSource loads over the network and reports
     * to its listener.
     */
    public static synchronized void loadInterstitial() {
        interstitialReady = true;
    }

    public static synchronized boolean isInterstitialReady() {
        return interstitialReady;
    }

    /**
     * Displays nothing; it only clears the ready flag.
     */
    public static synchronized void showInterstitial() {
        interstitialReady = false;
    }

    /**
     * The size is ignored.
     */
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        banner.setText("ironSource");
    }
}
