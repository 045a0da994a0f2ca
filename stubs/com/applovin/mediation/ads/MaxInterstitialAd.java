// Stands in for the AppLovin MAX SDK.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/** Fills at once on loadAd; a show (logged) displays and hides the ad and uses it up. */
public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAd ad;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ad = new MaxAd() {
        };
        // Loads synchronously; the SDK loads asynchronously and may call onAdLoadFailed.
        if (listener != null) listener.onAdLoaded(ad);
    }

    public boolean isReady() {
        return ad != null;
    }

    public void showAd() {
        MaxAd shown = ad;
        if (shown == null) return;
        ad = null;
        Log.i("MaxInterstitialAd", "shown: " + adUnitId);
        if (listener != null) {
            listener.onAdDisplayed(shown);
            // Hidden at once; in the SDK it stays until dismissed.
            listener.onAdHidden(shown);
        }
    }

    public void destroy() {
        ad = null;
        listener = null;
    }
}
