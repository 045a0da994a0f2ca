// Stands in for the AdColony SDK.
package com.adcolony.sdk;

import android.app.Activity;

/** Requests fill at once once configured; before configure they are not filled. */
public class AdColony {
    private static Activity activity;

    public static synchronized boolean configure(Activity activity, AdColonyAppOptions options, String appId, String... zoneIds) {
        AdColony.activity = activity;
        return true;
    }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener, AdColonyAdOptions options) {
        if (activity == null) {
            listener.onRequestNotFilled(new AdColonyZone(zoneId));
            return false;
        }
        // Fills synchronously on every request, unlike the SDK, which loads over the network and
        // calls back later.
        listener.onRequestFilled(new AdColonyInterstitial(listener));
        return true;
    }

    public static boolean requestAdView(String zoneId, AdColonyAdViewListener listener, AdColonyAdSize size) {
        if (activity == null) return false;
        listener.onRequestFilled(new AdColonyAdView(activity));
        return true;
    }
}
