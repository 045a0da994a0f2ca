// Stands in for the AppLovin MAX SDK.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

/** One shared instance per ad unit; fills at once, a show displays, rewards and hides the ad. */
public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();
    /** Set by a test: a show is closed before the reward, so it only displays and hides. */
    public static boolean closedEarly;
    private MaxRewardedAdListener listener;
    private MaxAd ad;

    public static synchronized MaxRewardedAd getInstance(String adUnitId) {
        MaxRewardedAd instance = instances.get(adUnitId);
        if (instance == null) instances.put(adUnitId, instance = new MaxRewardedAd());
        return instance;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        // The activity is ignored here.
        return getInstance(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ad = new MaxAd() {
        };
        if (listener != null) listener.onAdLoaded(ad);
    }

    public boolean isReady() {
        return ad != null;
    }

    public void showAd() {
        MaxAd shown = ad;
        if (shown == null) return;
        ad = null;
        MaxRewardedAdListener l = listener;
        if (l != null) {
            l.onAdDisplayed(shown);
            // Display, reward and hide all happen in one call here; the SDK rewards only after the
            // user watches.
            if (!closedEarly) l.onUserRewarded(shown, new MaxReward() {
            });
            l.onAdHidden(shown);
        }
    }

    /**
     * The placement is ignored here.
     */
    public void showAd(String placement) {
        showAd();
    }
}
