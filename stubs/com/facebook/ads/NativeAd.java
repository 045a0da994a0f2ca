// Stands in for the Meta Audience Network SDK.
package com.facebook.ads;

import android.content.Context;

/** A native ad; fills at once with its assets. */
public class NativeAd implements Ad {
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        loaded = true;
        // Loads synchronously; no onError path here.
        if (config.listener != null) config.listener.onAdLoaded(this);
    }

    public String getAdHeadline() {
        // Fixed text once loaded; the SDK returns the served ad's assets.
        return loaded ? "Audience Network" : null;
    }

    public String getAdvertiserName() {
        return loaded ? "Audience Network" : null;
    }

    public String getAdBodyText() {
        return loaded ? "Audience Network native ad" : null;
    }

    public String getAdCallToAction() {
        return loaded ? "Open" : null;
    }

    public static class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    public static class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
