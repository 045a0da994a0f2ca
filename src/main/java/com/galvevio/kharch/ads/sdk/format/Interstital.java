/*
 * Loads and shows one full-screen ad through whichever of nine ad networks the caller turns on in
 * the nested Builder, each with its own unit id. The caller sets network flags and ids with the
 * chained setters, calls buildAd or loadInterstital to start requests, then later calls
 * showInterstitial, which shows the first ready network in a fixed order. All network callbacks
 * share the Builder's isLoaded and isWatched flags: any successful load sets isLoaded, each show
 * clears it, and a display, reward or timed delay sets isWatched. ondestroy releases the AppLovin
 * ad.
 */
package com.galvevio.kharch.ads.sdk.format;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.ironsource.mediationsdk.IronSource;
import com.galvevio.kharch.ads.sdk.util.ImpMode;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

/**
 * Holds no state of its own; callers create Interstital.Builder with an Activity, and that one
 * Builder instance keeps every network's ad object and flag between load and show.
 */
public class Interstital implements ImpMode {
    /**
     * The Builder is not thrown away after buildAd: the same instance must be kept and used for
     * showInterstitial and ondestroy, because the loaded ad objects and flags are its fields.
     */
    public static class Builder {
        private static final String TAG = "AdNetwork_Interstital";
        Activity activity;
        com.facebook.ads.InterstitialAd fi;
        InterstitialAd ai;
        AdManagerInterstitialAd adManagerInterstitialAd;
        MaxInterstitialAd mi;
        StartAppAd si;
        RewardedAd mRewardedAd;
        AdColonyAdOptions adOptions;
        AdColonyInterstitial adcolonyInt;
        AdColonyInterstitialListener adColonyInterstitialListener;
        /**
         * Ad unit ids per network; a null id turns off that network's load block even when its
         * flag is on. IronSource uses no id here, and AdColony needs both adcolonyZone and
         * adcolonyAppid. auInmobi must hold a decimal number, since it goes through
         * Long.parseLong.
         */
        String auInmobi, auAdmanager, auFb, auAdmob, auApplovin, auUnity,adcolonyZone,adcolonyAppid;
        /**
         * Only isUnityMediation has an initializer in this declaration, so it starts true and
         * every other flag here starts false; neither load nor show reads isUnityMediation.
         */
        boolean  isFb, isAdmob, isApplovin, isUnity, isUnityLoaded,isStart,isAdcolony,isIronSource,isUnityMediation = true;
        /**
         * isLoaded is one flag shared by all networks: whichever load callback succeeds sets it,
         * and every show path clears it. isInmobiLoaded and isUnityLoaded track single networks;
         * isAdManagerLoaded is only read and written through its accessors.
         */
        boolean isLoaded, isInmobi,isInmobiLoaded,isAdManager,isAdManagerLoaded,isWatched;
        InMobiInterstitial inMobiInterstitial;

        /**
         * Turns true once a network reports its ad displayed or rewarded, or, for Unity, seven
         * seconds into playback. The code here only sets it to true, so a caller resets it with
         * setWatched(false) before the next show.
         */
        public boolean isWatched() {
            return isWatched;
        }

        public boolean isLoaded() {
            return isLoaded;
        }

        /**
         * Set only by Unity's load callback and cleared only by the Unity show branch.
         */
        public boolean isUnityLoaded() {
            return isUnityLoaded;
        }

        public void setUnityLoaded(boolean unityLoaded) {
            isUnityLoaded = unityLoaded;
        }

        public void setLoaded(boolean loaded) {
            isLoaded = loaded;
        }

        public void setWatched(boolean watched) {
            isWatched = watched;
        }

        /**
         * Stores the Activity that every SDK call in load and show receives; setActivity can
         * replace it before a later load or show.
         */
        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Starts the requests at once and returns the same Builder, so flags and ids must be set
         * before this call; setters called afterwards take effect only on the next
         * loadInterstital.
         */
        public Builder buildAd() {
            loadInterstital();
            return this;
        }

        public void setAdManagerLoaded(boolean adManagerLoaded) {
            isAdManagerLoaded = adManagerLoaded;
        }

        public boolean isAdManagerLoaded() {
            return isAdManagerLoaded;
        }

        public Builder setAuAdmanager(String auAdmanager) {
            this.auAdmanager = auAdmanager;
            return this;
        }

        public Builder setAdManager(boolean adManager) {
            isAdManager = adManager;
            return this;
        }

        public Builder setAuAdmob(String auAdmob) {
            this.auAdmob = auAdmob;
            return this;
        }

        public Builder setAuApplovin(String auApplovin) {
            this.auApplovin = auApplovin;
            return this;
        }

        public Builder setAuUnity(String auUnity) {
            this.auUnity = auUnity;
            return this;
        }

        public Builder setAuFb(String auFb) {
            this.auFb = auFb;
            return this;
        }

        public Builder setApplovin(boolean applovin) {
            isApplovin = applovin;
            return this;
        }

        public Builder setAdmob(boolean admob) {
            isAdmob = admob;
            return this;
        }


        public Builder setAuInmobi(String auInmobi) {
            this.auInmobi = auInmobi;
            return this;
        }

        public boolean isInmobi() {
            return isInmobi;
        }

        public Builder setInmobi(boolean inmobi) {
            isInmobi = inmobi;
            return this;
        }

        public boolean isUnityMediation() {
            return isUnityMediation;
        }

        public Builder setUnityMediation(boolean unityMediation) {
            isUnityMediation = unityMediation;
            return this;
        }

        public boolean isIronSource() {
            return isIronSource;
        }

        public Builder setIronSource(boolean ironSource) {
            isIronSource = ironSource;
            return this;
        }

        public boolean isInmobiLoaded() {
            return isInmobiLoaded;
        }

        public void setInmobiLoaded(boolean inmobiLoaded) {
            isInmobiLoaded = inmobiLoaded;
        }

        public Builder setUnity(boolean unity) {
            isUnity = unity;
            return this;
        }

        public Builder setStart(boolean start) {
            isStart = start;
            return this;
        }

        public Builder setAdcolony(boolean adcolony) {
            isAdcolony = adcolony;
            return this;
        }

        public Builder setFb(boolean fb) {
            isFb = fb;
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setAdcolonyZone(String adcolonyZone) {
            this.adcolonyZone = adcolonyZone;
            return this;
        }

        public Builder setAdcolonyAppid(String adcolonyAppid) {
            this.adcolonyAppid = adcolonyAppid;
            return this;
        }

        /**
         * Runs one block per enabled network in a fixed order (AdManager, AppLovin, Unity, InMobi,
         * IronSource, AdMob, Facebook, AdColony, StartApp), each starting an asynchronous request
         * whose callback later sets isLoaded. Most blocks skip when isLoaded is already true, but
         * that flag is set only in callbacks, so one call normally starts a request on every
         * enabled network. Any exception is caught at the end and ignored, so a throw in one block
         * leaves every later block unrun for that call.
         */
        public void loadInterstital() {
            try {
                // This block has no isLoaded check, so each call issues a new request even when an
                // ad is held; a later success replaces mRewardedAd.
                if (isAdManager && auAdmanager != null) {
                    Log.e(TAG, "come to admanager: " );
                    AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                    // The AdManager unit is loaded as a RewardedAd, so showInterstitial shows it
                    // with a reward listener instead of as a plain interstitial.
                    RewardedAd.load(activity, auAdmanager,
                            adRequest, new RewardedAdLoadCallback() {

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    Log.d(TAG, "Admanager_Reward__ : " + loadAdError.toString());
                                    // A failed load leaves isLoaded alone, since another network
                                    // may already have set it; the null reference is what makes
                                    // showInterstitial skip this network.
                                    mRewardedAd = null;
                                }

                                @Override
                                public void onAdLoaded(RewardedAd mRewardedAd) {
                                    Log.d(TAG, "Ad was loaded.");
                                    // Setting the shared flag makes the other networks' !isLoaded
                                    // checks skip, but only on loadInterstital calls made after
                                    // this callback has run.
                                    isLoaded = true;
                                    // The parameter shadows the field, so the qualified
                                    // Builder.this is needed to store the ad; a plain assignment
                                    // would only reassign the parameter.
                                    Builder.this.mRewardedAd = mRewardedAd;
                                    mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdClicked() {
                                            // Called when a click is recorded for an ad.
                                            Log.d(TAG, "Ad was clicked.");
                                        }

                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            // Called when ad is dismissed.
                                            Log.d(TAG, "Ad dismissed fullscreen content.");
                                            // Clearing the reference and isLoaded on dismiss means
                                            // showInterstitial skips this network until a new load
                                            // succeeds, and loadInterstital requests again.
                                            Builder.this.mRewardedAd = null;
                                            setLoaded(false);
                                        }


                                        @Override
                                        public void onAdImpression() {
                                            // Called when an impression is recorded for an ad.
                                            Log.d(TAG, "Ad recorded an impression.");
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            // Called when ad is shown.
                                            Log.d(TAG, "Ad showed fullscreen content.");

                                        }
                                    });
                                }
                            });
                }
                if (isApplovin && auApplovin != null) {
                    // AppLovin, Unity, InMobi, IronSource, AdMob, Facebook, AdColony and StartApp
                    // each request only while no network has reported a load.
                    if (!isLoaded) {
                        // Destroying the previous instance before replacing it releases the old
                        // AppLovin ad, so repeated loads keep at most one MaxInterstitialAd held
                        // in mi.
                        if (mi != null) {
                            mi.destroy();
                        }
                        mi = new MaxInterstitialAd(auApplovin, activity);

                        mi.setListener(new MaxAdListener() {
                            @Override
                            public void onAdLoaded(MaxAd ad) {
                                setLoaded(true);
                                Log.e(TAG, "onAdLoaded: " );
                            }

                            @Override
                            public void onAdDisplayed(MaxAd ad) {
                                // AppLovin counts as watched as soon as the ad is displayed, not
                                // when it is hidden.
                                setWatched(true);
                            }

                            @Override
                            public void onAdHidden(MaxAd ad) {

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
                    }
                }
                if (isUnity && auUnity != null) {
                    if (!isLoaded) {
                        UnityAds.load(auUnity, new IUnityAdsLoadListener() {

                            @Override
                            public void onUnityAdsAdLoaded(String placementId) {
                                // Unity sets its own flag as well as the shared one, because the
                                // Unity show branch needs both. Example: if AdMob loads first,
                                // isLoaded is true but isUnityLoaded stays false, so
                                // showInterstitial passes over Unity and reaches the AdMob branch.
                                isUnityLoaded = true;
                                isLoaded = true;
                                Log.d(TAG, "unity interstitial ad loaded");
                            }

                            @Override
                            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                                Log.e(TAG, "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
                            }
                        });
                    }
                }
                if (isInmobi && auInmobi != null) {
                    if (!isLoaded) {
                        // Long.parseLong throws NumberFormatException for a non-numeric auInmobi;
                        // the outer catch swallows it, and the IronSource, AdMob, Facebook,
                        // AdColony and StartApp blocks do not run in that call.
                        inMobiInterstitial = new InMobiInterstitial(activity,
                                Long.parseLong(auInmobi), new InterstitialAdEventListener() {
                            @Override
                            public void onAdReceived(InMobiInterstitial inMobiInterstitial) {
                                super.onAdReceived(inMobiInterstitial);
                                setLoaded(true);
                                isInmobiLoaded = true;
                            }

                            @Override
                            public void onAdDisplayed(InMobiInterstitial ad, AdMetaInfo info) {
                                setWatched(true);
                                super.onAdDisplayed(ad, info);
                            }

                            @Override
                            public void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus requestStatus) {
                                super.onAdLoadFailed(ad, requestStatus);
                                Log.d(TAG, "INMOBI : The ad failed to show."+requestStatus.getMessage());

                            }
                        });
                        // A fresh InMobiInterstitial is created on every qualifying call, and
                        // load() starts its request; the listener above reports the result.
                        inMobiInterstitial.load();

                    }
                }
                if (isIronSource) {
                    if (!isLoaded) {
                        // No listener is set here, so an IronSource load never sets isLoaded; its
                        // show branch needs IronSource.isInterstitialReady() together with a flag
                        // set by some other network.
                        IronSource.loadInterstitial();

                    }
                }
                if (isAdmob) {
                    if (auAdmob != null) {
                        if (!isLoaded) {
                            AdRequest adRequest = new AdRequest.Builder().build();
                            InterstitialAd.load(activity, auAdmob, adRequest, new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(InterstitialAd interstitialAd) {
                                    isLoaded = true;
                                    // The loaded ad is kept in ai and cleared when shown or when a
                                    // load fails, so ai != null is how showInterstitial tells that
                                    // an AdMob ad is available.
                                    ai = interstitialAd;
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {

                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            Log.d(TAG, "The ad failed to show.");

                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            // Clearing ai as soon as the ad is on screen stops a
                                            // second showInterstitial from showing the same AdMob
                                            // ad again.
                                            ai = null;
                                            setWatched(true);
                                            Log.d(TAG, "The ad was shown.");

                                        }
                                    });
                                    Log.i(TAG, "onAdLoaded");


                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    Log.i(TAG, " AdMob : " + loadAdError.getMessage());
                                    ai = null;
                                }
                            });


                        }
                    }
                }
                if (isFb && auFb != null) {
                    if (!isLoaded) {

                        // A new Facebook ad object is created on each load, and the listener is
                        // attached through the load config, so it belongs only to this fi.
                        fi = new com.facebook.ads.InterstitialAd(activity, auFb);
                        com.facebook.ads.InterstitialAdListener interstitialAdListener = new com.facebook.ads.InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                                setWatched(true);
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {

                            }

                            @Override
                            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                                Log.e(TAG, "onError: " + adError.getErrorMessage());
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                setLoaded(true);
                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                                Log.d("TAG", "Interstitial ad impression logged!");
                            }
                        };
                        fi.loadAd(
                                fi.buildLoadAdConfig()
                                        .withAdListener(interstitialAdListener)
                                        .build());

                    }
                }
                if (isAdcolony) {
                    if (adcolonyZone != null && adcolonyAppid != null) {
                        if (!isLoaded) {
                            AdColonyAppOptions appOptions = new AdColonyAppOptions()
                                    .setGDPRConsentString("1")
                                    .setKeepScreenOn(true)
                                    .setGDPRRequired(true);
                            // AdColony is configured with the app id on every call that reaches
                            // this block, right before the zone is requested.
                            AdColony.configure(activity, appOptions, adcolonyAppid);
                            adOptions =
                                    new AdColonyAdOptions();
                            adColonyInterstitialListener = new AdColonyInterstitialListener() {
                                @Override
                                public void onRequestFilled(AdColonyInterstitial adcolonyInterstitial) {
                                    Log.d(TAG, " adColony loaded");
                                    setLoaded(true);
                                    // The filled ad is kept in adcolonyInt; showInterstitial also
                                    // checks isExpired(), because onExpiring here only logs and
                                    // does not clear the reference.
                                    adcolonyInt = adcolonyInterstitial;
                                }

                                @Override
                                public void onRequestNotFilled(AdColonyZone zone) {
                                    Log.d(TAG, "onRequestNotFilled  " + zone.getZoneID());
                                }

                                @Override
                                public void onOpened(AdColonyInterstitial ad) {
                                    setWatched(true);
                                    Log.d(TAG, "onOpened");
                                }

                                @Override
                                public void onExpiring(AdColonyInterstitial ad) {
                                    Log.d(TAG, "onExpiring");
                                }

                            };
                            AdColony.requestInterstitial(adcolonyZone, adColonyInterstitialListener, adOptions);

                        }
                    }
                }
                if (isStart) {
                    if (!isLoaded) {
                        // A new StartAppAd is created per load; its show branch checks
                        // si.isReady() as well as isLoaded.
                        si = new StartAppAd(activity);
                        si.loadAd(new AdEventListener() {

                            @Override
                            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {

                                setLoaded(true);
                                Log.e(TAG, "onReceiveAd: startapp");
                            }

                            @Override
                            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                                Log.e(TAG, "onFailedToReceiveAd: "+ad.getErrorMessage());
                            }
                        });
                    }
                }
            } catch (Exception e) {

            }
        }

        /**
         * Shows at most one ad per call. AdManager is tried first and returns on success;
         * otherwise the first matching branch of the chain (AppLovin, Unity, InMobi, IronSource,
         * AdMob, Facebook, AdColony, StartApp) shows its ad. Example: Facebook loads first and
         * AdMob second, both setting isLoaded; the AdMob branch comes first and ai is set, so
         * AdMob is shown, isLoaded becomes false, and the Facebook ad stays unshown until some
         * callback sets isLoaded again. If no branch matches, nothing happens and no error is
         * reported.
         */
        public void showInterstitial() {
            try {
                // Unlike the other networks, isLoaded is not cleared before this show; it is
                // cleared later, in the reward callback or on dismissal.
                if (isAdManager && isLoaded) {
                    if (auAdmanager != null) {
                        if (mRewardedAd != null) {
                            mRewardedAd.show(activity, rewardItem -> {
                                // isWatched is set only when the user earns the reward. A
                                // dismissal, with or without a reward, clears mRewardedAd and
                                // isLoaded.
                                setLoaded(false);
                                setWatched(true);
                                Log.d(TAG, "The user earned the reward.");
                            });
                            // Returning here keeps the chain below from showing a second network
                            // in the same call; if mRewardedAd is null, the call falls through to
                            // the chain.
                            return;
                        }
                    }
                }
                // Each branch checks the network's own readiness as well as isLoaded, because
                // isLoaded may have been set by a different network.
                if (isApplovin && isLoaded && auApplovin != null && mi != null && mi.isReady()) {
                    // isLoaded is cleared before the show call, so calling showInterstitial again
                    // while this ad is on screen does not start it a second time.
                    setLoaded(false);
                    mi.showAd();
                } else if (isUnity && auUnity != null && isUnityLoaded && isLoaded) {
                // Unity also requires isUnityLoaded, since isLoaded alone may come from another
                // network. Both are cleared, as the shown placement needs a new load.
                setLoaded(false);
                setUnityLoaded(false);
                UnityAds.show(activity, auUnity, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

                    }

                    @Override
                    public void onUnityAdsShowStart(String placementId) {
                        // new Handler() binds to the Looper of the thread running this callback;
                        // isWatched turns true 7000 ms after playback starts, whatever happens to
                        // the ad in between.
                        new Handler().postDelayed(
                                () -> {
                                    setWatched(true);

                                }, 7000);


                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {

                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {

                    }
                });
            } else if (isInmobi && isInmobiLoaded && auInmobi != null && inMobiInterstitial != null && inMobiInterstitial.isReady()) {
                    // This branch checks isInmobiLoaded instead of isLoaded and clears both flags
                    // before showing.
                    setLoaded(false);
                    setInmobiLoaded(false);
                    inMobiInterstitial.show();
                } else if (isIronSource && isLoaded && IronSource.isInterstitialReady()) {
                    setLoaded(false);
                    IronSource.showInterstitial();
                } else if (isAdmob && isLoaded && auAdmob != null && ai != null) {
                    setLoaded(false);
                    ai.show(activity);
                } else if (isFb && isLoaded && auFb != null && fi != null && fi.isAdLoaded()) {
                    setLoaded(false);
                    // fi.isAdLoaded() is the Facebook SDK's own readiness check; fi is replaced on
                    // each load, so only the most recent request can be shown.
                    fi.show();
                } else if (isAdcolony && isLoaded && adcolonyInt != null && !adcolonyInt.isExpired()) {
                    setLoaded(false);
                    adcolonyInt.show();
                } else if (isStart && isLoaded && si != null && si.isReady()) {
                    setLoaded(false);
                    si.showAd();
                    // StartApp sets isWatched right after showAd returns, since showAd is given no
                    // display listener to report it.
                    setWatched(true);
                }
            } catch (Exception e) {

            }
        }

        /**
         * Releases only the AppLovin ad; the other networks' ad objects stay referenced by this
         * Builder.
         */
        public void ondestroy() {
            if (mi != null) {
                mi.destroy();
            }
        }
    }
}
