// Stands in for the Start.io SDK.
package com.startapp.sdk.ads.nativead;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

/** Fills at once with as many native ads as the preferences ask for. */
public class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> ads = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    /**
     * Answers synchronously and never fails, where Start.io loads over the network.
     */
    public void loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        ads.clear();
        for (int i = 0; i < preferences.adsNumber; i++) ads.add(new NativeAdDetails());
        if (listener != null) listener.onReceiveAd(this);
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return ads;
    }
}
