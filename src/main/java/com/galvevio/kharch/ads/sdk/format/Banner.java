/*
 * Builds and loads one banner ad into a given view. The network is named by a constant from
 * ImpMode. The Builder's setters collect the activity, ad unit id, network name and target view.
 * buildAd then runs loadBanner, which empties the target, adds a banner view for that network and
 * starts its load. Setters must be called before buildAd; if anything is missing, nothing happens.
 */
package com.galvevio.kharch.ads.sdk.format;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.applovin.mediation.ads.MaxAdView;
import com.galvevio.kharch.ads.sdk.util.ImpMode;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.inmobi.ads.InMobiBanner;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

/**
 * Wraps a Builder that loads one banner of the network named by bannerType into a view.
 */
public class Banner implements ImpMode {
    public static class Builder {
        private static final String TAG = "AdNetwork__Banner";
        Activity activity;
        /**
         * au is the ad unit id passed to the networks that take one; bannerType is matched against
         * the ImpMode constants.
         */
        private String au, bannerType;
        private View v;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAu(String au) {
            this.au = au;
            return this;
        }

        public Builder setBannerType(String bannerType) {
            this.bannerType = bannerType;
            return this;
        }

        public Builder setV(View v) {
            this.v = v;
            return this;
        }

        /**
         * Each call starts a new load and replaces any banner already in the view.
         */
        public Builder buildAd() {
            loadBanner();
            return this;
        }

        /**
         * Replaces what the view holds with the new banner; "off" or an unknown name leaves it empty.
         * The InMobi unit id must be numeric.
         */
        private void loadBanner() {
            // Returns without touching the view when the unit id or network is missing or the view
            // cannot hold children.
            if (au == null || bannerType == null || !(v instanceof ViewGroup)) return;
            ViewGroup container = (ViewGroup) v;
            // Cleared before the switch, so "off", an unknown name or a failing SDK all leave the
            // container empty rather than showing an earlier banner.
            container.removeAllViews();
            try {
                switch (bannerType) {
                    case ADMOB:
                    case ADMANAGER:
                        // AdManagerAdView extends AdView, so one variable holds either; the
                        // matching request type is chosen the same way.
                        AdView adView = bannerType.equals(ADMOB) ? new AdView(activity) : new AdManagerAdView(activity);
                        adView.setAdSize(AdSize.BANNER);
                        adView.setAdUnitId(au);
                        // The view is attached before loadAd, so it is already in the layout when
                        // the ad arrives.
                        container.addView(adView);
                        adView.loadAd(bannerType.equals(ADMOB) ? new AdRequest.Builder().build() : new AdManagerAdRequest.Builder().build());
                        break;
                    case FB:
                        com.facebook.ads.AdView fbView = new com.facebook.ads.AdView(activity, au, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                        container.addView(fbView);
                        fbView.loadAd();
                        break;
                    case APPLOVIN:
                        MaxAdView maxAdView = new MaxAdView(au, activity);
                        container.addView(maxAdView);
                        maxAdView.loadAd();
                        break;
                    case STARTAPP:
                        // The Start.io banner is built from the activity alone; au is not used
                        // here.
                        container.addView(new com.startapp.sdk.ads.banner.Banner(activity));
                        break;
                    case UNITY:
                        // A fixed 320x50 size, the same as the other networks' standard banner.
                        BannerView bannerView = new BannerView(activity, au, new UnityBannerSize(320, 50));
                        container.addView(bannerView);
                        bannerView.load();
                        break;
                    case IRONSOURCE:
                        // IronSource's banner is created from the activity and a size only; au is
                        // not passed.
                        IronSourceBannerLayout banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
                        container.addView(banner);
                        IronSource.loadBanner(banner);
                        break;
                    case INMOBI:
                        // The unit id must parse as a long; a non-numeric id throws
                        // NumberFormatException, which is logged below, and the container stays
                        // empty.
                        InMobiBanner inMobiBanner = new InMobiBanner(activity, Long.parseLong(au));
                        container.addView(inMobiBanner);
                        inMobiBanner.load();
                        break;
                    case ADCOLONY:
                        // AdColony returns its view asynchronously, so the container stays empty
                        // until onRequestFilled adds it; an unfilled request adds nothing.
                        AdColony.requestAdView(au, new AdColonyAdViewListener() {
                            @Override
                            public void onRequestFilled(AdColonyAdView ad) {
                                container.addView(ad);
                            }
                        }, AdColonyAdSize.BANNER);
                        break;
                    case OFF:
                    default:
                        // Reached for OFF and for any name outside the cases above.
                        Log.e(TAG, "Banner disabled: " + bannerType);
                }
            } catch (Exception e) {
                // Any exception from an SDK constructor or load call is logged instead of
                // propagating, so the screen keeps running with an empty container.
                Log.e(TAG, "loadBanner: " + e);
            }
        }
    }
}
