// Stands in for the AppLovin MAX SDK.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;

/** Each loadAd fills at once with a new native ad view. */
public class MaxNativeAdLoader {
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd() {
        });
    }

    /**
     * Does nothing here; the SDK frees the ad's resources.
     */
    public void destroy(MaxAd ad) {
    }
}
