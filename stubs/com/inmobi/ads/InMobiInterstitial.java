// Stands in for the InMobi SDK.
package com.inmobi.ads;

import android.content.Context;

import com.inmobi.ads.listeners.InterstitialAdEventListener;

/** Fills at once; a show displays the ad and uses it up. */
public class InMobiInterstitial {
    private final InterstitialAdEventListener listener;
    private boolean ready;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        ready = true;
        // Fills synchronously; the SDK loads over the network.
        listener.onAdReceived(this);
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) return;
        ready = false;
        // No onAdDismissed follows here.
        listener.onAdDisplayed(this, new AdMetaInfo());
    }
}
