// Stands in for the Google Mobile Ads SDK.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** Fills at once; shows once: displayed, reward earned, dismissed. */
public class RewardedAd {
    /** Set by a test: the user closes the ad before earning the reward. */
    public static boolean closedEarly;
    private FullScreenContentCallback callback;
    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        // Synchronous and never fails, unlike the SDK.
        callback.onAdLoaded(new RewardedAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        FullScreenContentCallback c = callback != null ? callback : new FullScreenContentCallback() {
        };
        if (shown) {
            c.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown."));
            return;
        }
        shown = true;
        c.onAdShowedFullScreenContent();
        c.onAdImpression();
        if (!closedEarly) listener.onUserEarnedReward(new RewardItem() {
        });
        // Dismissed at once; the SDK waits for the user to close it.
        c.onAdDismissedFullScreenContent();
    }
}
