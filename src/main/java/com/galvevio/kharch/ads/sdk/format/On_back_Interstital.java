/*
 * Loads a full-screen interstitial from AppLovin, AdMob or Start.io and shows it the moment it
 * finishes loading. The Builder collects the activity, ad unit id and network name, and buildAd
 * starts loadAndShow. Each network's load callback calls its own show method. Failures are only
 * logged, so the caller gets no signal either way. Any other name, OFF included, just logs.
 */
package com.galvevio.kharch.ads.sdk.format;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.galvevio.kharch.ads.sdk.util.ImpMode;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Wraps a Builder that loads one interstitial of the network named by interstitialType and shows it as soon as
 * it is loaded.
 */
public class On_back_Interstital implements ImpMode {
    public static class Builder {
        private static final String TAG = "AdNetwork_OnBack";
        Activity activity;
        private String au, interstitialType;
        /**
         * Kept in a field so the anonymous listener can show it on load and destroy it when
         * hidden; each APPLOVIN build replaces it.
         */
        MaxInterstitialAd mi;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAu(String au) {
            this.au = au;
            return this;
        }

        public Builder setInterstitialType(String interstitialType) {
            this.interstitialType = interstitialType;
            return this;
        }

        /**
         * Each call makes a new load request, so calling it twice can show two ads one after the
         * other.
         */
        public Builder buildAd() {
            loadAndShow();
            return this;
        }

        private void loadAndShow() {
            // Returns silently if the unit id or network name was never set.
            if (au == null || interstitialType == null) return;
            switch (interstitialType) {
                case APPLOVIN:
                    mi = new MaxInterstitialAd(au, activity);
                    mi.setListener(new MaxAdListener() {
                        @Override
                        public void onAdLoaded(MaxAd ad) {
                            // Checks isReady before showing, even inside onAdLoaded.
                            if (mi.isReady()) mi.showAd();
                        }

                        @Override
                        public void onAdDisplayed(MaxAd ad) {
                        }

                        @Override
                        public void onAdHidden(MaxAd ad) {
                            // Destroyed once dismissed, so this instance cannot be shown again; a
                            // later buildAd creates a fresh one.
                            mi.destroy();
                        }

                        @Override
                        public void onAdClicked(MaxAd ad) {
                        }

                        @Override
                        public void onAdLoadFailed(String adUnitId, MaxError error) {
                            Log.e(TAG, "Applovin : onAdLoadFailed: " + error.getMessage());
                        }

                        @Override
                        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                            Log.e(TAG, "Applovin : onAdDisplayFailed: " + error.getMessage());
                        }
                    });
                    mi.loadAd();
                    break;
                case ADMOB:
                    // The AdMob ad is shown right away, with the activity captured by the Builder,
                    // as soon as it loads.
                    InterstitialAd.load(activity, au, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            interstitialAd.show(activity);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.e(TAG, "AdMob : " + loadAdError.getMessage());
                        }
                    });
                    break;
                case STARTAPP:
                    // Start.io's interstitial is created from the activity alone; au is not used.
                    StartAppAd si = new StartAppAd(activity);
                    si.loadAd(new AdEventListener() {
                        @Override
                        public void onReceiveAd(Ad ad) {
                            si.showAd();
                        }

                        @Override
                        public void onFailedToReceiveAd(Ad ad) {
                            Log.e(TAG, "onFailedToReceiveAd: " + ad.getErrorMessage());
                        }
                    });
                    break;
                // Banner supports more networks than this switch, so a network name that works for
                // banners can end up here and show nothing.
                default:
                    Log.e(TAG, "Interstitial disabled: " + interstitialType);
            }
        }
    }
}
