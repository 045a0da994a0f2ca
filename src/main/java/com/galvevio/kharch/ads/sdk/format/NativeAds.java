package com.galvevio.kharch.ads.sdk.format;

import android.app.Activity;
import android.util.Log;

import com.galvevio.kharch.ads.sdk.util.ImpMode;

/**
 * Wraps a Builder that picks an ad network by the nativeType name for a given ad unit.
 */
public class NativeAds implements ImpMode {
    class Builder {
        private static final String TAG = "AdNetwork__Interstital";
        private String au;
        private String nativeType;
        Activity activity;
        private final int interval = 1;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder buildAd() {
            loadNativeAd();
            return this;
        }

        public Builder setAu(String au) {
            this.au = au;
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setNativeType(String nativeType) {
            this.nativeType = nativeType;
            return this;
        }

        /**
         * Does nothing unless au is set. When au is set, nativeType must not be null, because switching on
         * a null String throws NullPointerException.
         */
        private void loadNativeAd() {
            if (au!= null) {
                switch (nativeType) {
                    case ADMOB:
                        break;
                    case FB:
                        break;
                    // "applovin" falls through to default, so it behaves the same as an unknown
                    // name. Only "off" logs anything.
                    case APPLOVIN:
                    default:
                        break;
                    case OFF:
                        Log.e(TAG, "Ad disabled: ");

                }
            }
        }
    }
}
