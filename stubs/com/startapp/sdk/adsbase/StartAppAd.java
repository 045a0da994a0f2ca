// Stands in for the Start.io SDK.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/** Fills at once; a shown rewarded video completes; a shown ad needs a new load. */
public class StartAppAd extends Ad {
    private boolean ready;
    private AdMode mode;
    private VideoListener videoListener;

    public enum AdMode {AUTOMATIC, REWARDED_VIDEO}

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void loadAd(AdEventListener listener) {
        loadAd(AdMode.AUTOMATIC, listener);
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        this.mode = mode;
        ready = true;
        if (listener != null) listener.onReceiveAd(this);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Displays nothing: it clears ready and, for a rewarded video, reports completion at once.
     */
    public boolean showAd() {
        if (!ready) return false;
        ready = false;
        if (mode == AdMode.REWARDED_VIDEO && videoListener != null) videoListener.onVideoCompleted();
        return true;
    }
}
