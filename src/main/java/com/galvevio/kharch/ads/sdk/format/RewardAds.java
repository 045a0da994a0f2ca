/*
 * Loads and shows rewarded video ads from up to five ad networks (AdMob, Unity Ads, AppLovin MAX,
 * AdColony and StartApp), driven by one Builder object per Activity. Callers set the per-network
 * enable flags and unit or zone ids first, then call buildAd, which starts a load on every enabled
 * network that has its ids. showReward later walks the networks in a fixed order and shows the
 * first one with a loaded ad. Reward callbacks set the shared isCompleted flag, but only when
 * rewardMode is on, and may start a fresh load of all networks when instantReload is on.
 */
package com.galvevio.kharch.ads.sdk.format;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.galvevio.kharch.ads.sdk.util.ImpMode;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

/**
 * Only wraps the nested Builder; every field and method that loads or shows an ad is in that
 * class.
 */
public class RewardAds implements ImpMode {

    /**
     * Holds the configuration and the loaded ad objects for every network at once. buildAd starts
     * the loads and returns this same instance, so it is also the object the caller uses later to
     * show the ad and read the result.
     */
    public static class Builder {
        private static final String TAG = "AdNetwork__Rewarded";
        /**
         * Set by the AdMob load callback; showReward treats non-null as "AdMob ad ready".
         */
        RewardedAd rewardedAd;
        /**
         * Becomes true after a Unity load succeeds; nothing in this class sets it back to false.
         */
        boolean unityadLoaded;
        private String admob_au;
        /**
         * When false, no callback or fallback here sets isCompleted, so ads still show but earn no
         * credit.
         */
        public boolean rewardMode;
        Activity activity;
        RewardedVideoAd rewardedVideoAd;
        MaxRewardedAd maxRewardedAd;
        private String adcolonyZone;
        private String adcolony_Appid;
        StartAppAd startAppAd;
        private String unity_au;
        /**
         * The AdColony ad handed over by onRequestFilled; showReward treats non-null as ready.
         */
        private AdColonyInterstitial adcolonyInt;
        private AdColonyInterstitialListener adColonyInterstitialListener;
        private String max_au;
        private final int interval = 1;
        private final int counter = 1;
        private int retryAttempt = 1;
        boolean applovin_reward;
        /**
         * When true, a finished reward calls loadReward again, which reloads every enabled network
         * and not only the one just shown.
         */
        boolean instantReload;
        boolean startapp_reward;
        boolean unity_reward;
        boolean adcolony_reward;
        boolean admob_reward;
        /**
         * Decides the fallback in showReward when rewardMode is on and no network has an ad ready:
         * true grants completion anyway, false retries loading and shows a toast.
         */
        boolean adnotLoadedCredit;
        /**
         * The reward result. Every write in this class sets it to true, so reading it only tells
         * whether a reward has been granted since it was last set.
         */
        public boolean isCompleted;


        public String getAdmob_au() {
            return admob_au;
        }

        public void setAdmob_au(String admob_au) {
            this.admob_au = admob_au;
        }

        public String getMax_au() {
            return max_au;
        }

        public void setMax_au(String max_au) {
            this.max_au = max_au;
        }

        public String getUnity_au() {
            return unity_au;
        }

        public void setUnity_au(String unity_au) {
            this.unity_au = unity_au;
        }

        public boolean isUnity_reward() {
            return unity_reward;
        }

        public void setUnity_reward(boolean unity_reward) {
            this.unity_reward = unity_reward;
        }

        public boolean isAdcolony_reward() {
            return adcolony_reward;
        }

        public void setAdcolony_reward(boolean adcolony_reward) {
            this.adcolony_reward = adcolony_reward;
        }

        public boolean isInstantReload() {
            return instantReload;
        }

        public void setInstantReload(boolean instantReload) {
            this.instantReload = instantReload;
        }

        public boolean isApplovin_reward() {
            return applovin_reward;
        }

        public void setApplovin_reward(boolean applovin_reward) {
            this.applovin_reward = applovin_reward;
        }

        public boolean isRewardMode() {
            return rewardMode;
        }

        public void setRewardMode(boolean rewardMode) {
            this.rewardMode = rewardMode;
        }

        public boolean isStartapp_reward() {
            return startapp_reward;
        }

        public void setStartapp_reward(boolean startapp_reward) {
            this.startapp_reward = startapp_reward;
        }

        public int getInterval() {
            return interval;
        }

        public int getRetryAttempt() {
            return retryAttempt;
        }

        public void setRetryAttempt(int retryAttempt) {
            this.retryAttempt = retryAttempt;
        }

        public int getCounter() {
            return counter;
        }

        public Activity getActivity() {
            return activity;
        }


        public RewardedAd getRewardedAd() {
            return rewardedAd;
        }

        public void setRewardedAd(RewardedAd rewardedAd) {
            this.rewardedAd = rewardedAd;
        }

        public RewardedVideoAd getRewardedVideoAd() {
            return rewardedVideoAd;
        }

        public void setRewardedVideoAd(RewardedVideoAd rewardedVideoAd) {
            this.rewardedVideoAd = rewardedVideoAd;
        }

        public MaxRewardedAd getMaxRewardedAd() {
            return maxRewardedAd;
        }

        public void setMaxRewardedAd(MaxRewardedAd maxRewardedAd) {
            this.maxRewardedAd = maxRewardedAd;
        }

        public StartAppAd getStartAppAd() {
            return startAppAd;
        }

        public void setStartAppAd(StartAppAd startAppAd) {
            this.startAppAd = startAppAd;
        }

        /**
         * The Activity is the context for every load, configure and show call; setActivity swaps
         * it for later calls.
         */
        public Builder(Activity act) {
            activity = act;
        }

        /**
         * loadReward reads the flags and ids at the moment it runs, so the setters must be called
         * before this.
         */
        public Builder buildAd() {
            loadReward();
            return this;
        }

        public boolean isCompleted() {
            return isCompleted;
        }

        public void setCompleted(boolean completed) {
            isCompleted = completed;
        }

        public void setActivity(Activity activity) {
            this.activity = activity;
        }

        public boolean isAdmob_reward() {
            return admob_reward;
        }

        public void setAdmob_reward(boolean admob_reward) {
            this.admob_reward = admob_reward;
        }

        public String getAdcolonyZone() {
            return adcolonyZone;
        }

        public String getAdcolony_Appid() {
            return adcolony_Appid;
        }

        public boolean isUnityadLoaded() {
            return unityadLoaded;
        }

        public void setAdcolonyZone(String adcolonyZone) {
            this.adcolonyZone = adcolonyZone;
        }

        public void setAdcolony_Appid(String adcolony_Appid) {
            this.adcolony_Appid = adcolony_Appid;
        }

        public void setUnityadLoaded(boolean unityadLoaded) {
            this.unityadLoaded = unityadLoaded;
        }

        public boolean isAdnotLoadedCredit() {
            return adnotLoadedCredit;
        }

        public void setAdnotLoadedCredit(boolean adnotLoadedCredit) {
            this.adnotLoadedCredit = adnotLoadedCredit;
        }

        /**
         * Each enabled network is handled in its own independent block with no early return, so
         * several networks can be loading at once. A network whose id is null is skipped without
         * any message. StartApp is the only block that needs no id.
         */
        private void loadReward() {
             if (isAdmob_reward()) {
                 if (getAdmob_au() != null) {
                     // A default request with no targeting or extras.
                     AdRequest adRequest = new AdRequest.Builder().build();
                     RewardedAd.load(activity, admob_au, adRequest, new RewardedAdLoadCallback() {
                         @Override
                         public void onAdFailedToLoad(LoadAdError loadAdError) {
                             Log.d("ADMOB_REWARD__", loadAdError.toString());
                         }

                         @Override
                         public void onAdLoaded(RewardedAd rewardedAd) {
                             // Stored so the non-null check in showReward passes; this ad is what
                             // rewardedAd.show later uses.
                             setRewardedAd(rewardedAd);
                             // These callbacks only log. The AdMob reward itself is credited in
                             // the listener passed to show in showReward.
                             rewardedAd.setFullScreenContentCallback(
                                     new FullScreenContentCallback() {
                                         @Override
                                         public void onAdClicked() {
                                             // Called when a click is recorded for an ad.
                                         }

                                         @Override
                                         public void onAdDismissedFullScreenContent() {
                                             // Called when ad is dismissed.
                                         }

                                         @Override
                                         public void onAdFailedToShowFullScreenContent(AdError adError) {
                                             // Called when ad fails to show.
                                             Log.e("TAG", "Ad failed to show fullscreen content.");
                                         }

                                         @Override
                                         public void onAdImpression() {
                                             // Called when an impression is recorded for an ad.

                                             Log.d("TAG", "Ad recorded an impression.");
                                         }

                                         @Override
                                         public void onAdShowedFullScreenContent() {
                                             // Called when ad is shown.
                                             Log.d("TAG", "Ad showed fullscreen content.");

                                         }

                                     }
                             );
                             Log.d("TAG", "Ad was loaded.");

                         }
                     });
                 }

            }

            if (isUnity_reward()) {
                if (getUnity_au() != null) {

                    // The placement id is unity_au; only the success callback changes state, by
                    // setting unityadLoaded.
                    UnityAds.load(unity_au, new IUnityAdsLoadListener() {
                        @Override
                        public void onUnityAdsAdLoaded(String placementId) {
                            setUnityadLoaded(true);
                            Log.d(TAG, "unity interstitial ad loaded");
                        }

                        @Override
                        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                            Log.e(TAG, "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
                        }
                    });
                }
            }



            if (isApplovin_reward()) {
                if (getMax_au() != null) {

                    // The MAX ad comes from getInstance with max_au, and the listener is attached
                    // before loadAd so the load result reaches it.
                    maxRewardedAd = MaxRewardedAd.getInstance(max_au, activity);
                    maxRewardedAd.setListener(new MaxRewardedAdListener() {
                        @Override
                        public void onAdLoaded(MaxAd ad) {

                        }

                        public void onRewardedVideoStarted(MaxAd ad) {

                        }

                        public void onRewardedVideoCompleted(MaxAd ad) {

                        }

                        @Override
                        public void onAdDisplayed(MaxAd ad) {

                        }

                        @Override
                        public void onUserRewarded(MaxAd ad, MaxReward reward) {
                            // MAX credits on onUserRewarded, the network's reward event, and not
                            // on display or hide.
                            if (rewardMode) {
                                setCompleted(true);
                            }
                            if (instantReload) loadReward();
                        }

                        @Override
                        public void onAdHidden(MaxAd ad) {

                        }

                        @Override
                        public void onAdClicked(MaxAd ad) {

                        }

                        @Override
                        public void onAdLoadFailed(String adUnitId, MaxError error) {
                            Log.e(TAG, "onAdLoadFailed: " + error);
                        }

                        @Override
                        public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                        }
                    });
                    maxRewardedAd.loadAd();
                }
            }
            if (isAdcolony_reward()) {
                if (getAdcolony_Appid() != null && getAdcolonyZone() != null) {

                    AdColonyAppOptions appOptions = new AdColonyAppOptions()
                            .setGDPRConsentString("1")
                            .setKeepScreenOn(true)
                            .setGDPRRequired(true);
                    // The SDK is configured with the app id and zone on every loadReward call,
                    // before each interstitial request.
                    AdColony.configure(activity, appOptions, adcolony_Appid, adcolonyZone);

                    final AdColonyAdOptions adOptions = new AdColonyAdOptions()
                            .enableConfirmationDialog(false)
                            .enableResultsDialog(false);

                    adColonyInterstitialListener = new AdColonyInterstitialListener() {

                        @Override
                        public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
                            // Keeps the filled ad for showReward. Until this fires, adcolonyInt
                            // stays as it was, null on the first load.
                            adcolonyInt = adColonyInterstitial;

                        }

                        @Override
                        public void onRequestNotFilled(AdColonyZone zone) {
                            Log.e(TAG, "onRequestNotFilled: " + zone);


                        }

                        @Override
                        public void onClosed(AdColonyInterstitial ad) {
                            // AdColony credit is granted when the ad closes; no separate reward
                            // event is checked.
                            if (rewardMode) {
                                setCompleted(true);
                            }
                            if (instantReload) loadReward();

                        }

                    };
                    AdColony.requestInterstitial(adcolonyZone, adColonyInterstitialListener, adOptions);
                }

            }
            if (isStartapp_reward()) {
                // Each call builds a new StartAppAd, replacing any earlier one. Its video listener
                // only sets isCompleted in rewardMode and does not reload.
                startAppAd = new StartAppAd(activity);
                startAppAd.setVideoListener(() -> {
                    if (rewardMode) setCompleted(true);
                });
                // Both load callbacks are empty, so readiness is only learned later through
                // startAppAd.isReady in showReward.
                startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                    @Override
                    public void onReceiveAd(Ad ad) {

                    }

                    @Override
                    public void onFailedToReceiveAd(Ad ad) {

                    }
                });

            }


        }

        /**
         * Shows at most one ad per call, checking networks in this order: AdMob, Unity, MAX,
         * AdColony, StartApp. Each branch needs the network enabled and its ad loaded. For
         * example, with AdMob enabled but failed and Unity loaded, the first test fails on
         * rewardedAd == null and the Unity ad is shown. If none is ready and rewardMode is off,
         * nothing happens.
         */
        public void showReward() {
            if (isAdmob_reward() && rewardedAd != null && getAdmob_au() != null) {
                // For AdMob, both the credit and the reload happen only inside rewardMode, so with
                // rewardMode off no reload follows this ad.
                rewardedAd.show(activity, rewardItem -> {
                    if (rewardMode) {
                        setCompleted(true);
                        if (instantReload) loadReward();
                    }
                });

            } else if (isUnity_reward() && isUnityadLoaded() && getUnity_au()!= null) {
                UnityAds.show(activity, unity_au, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

                    }

                    @Override
                    public void onUnityAdsShowStart(String placementId) {
                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {

                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        // Credit the reward once the ad has been watched to the end
                        if (rewardMode && state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                            setCompleted(true);
                        }
                        if (instantReload) loadReward();
                    }
                });
            } else if (isApplovin_reward() && maxRewardedAd != null && maxRewardedAd.isReady() && getMax_au() != null) {
                // The reward is credited later by onUserRewarded in the listener set up in
                // loadReward.
                maxRewardedAd.showAd(max_au);

            } else if (isAdcolony_reward() && adcolonyInt != null && getAdcolonyZone() != null && getAdcolony_Appid() != null) {
                // The credit and reload come from onClosed in adColonyInterstitialListener.
                adcolonyInt.show();

            } else if (isStartapp_reward() && startAppAd != null && startAppAd.isReady()) {
                // Credit comes from the video listener attached when this StartAppAd was built.
                startAppAd.showAd();
            } else if (rewardMode) {
                if (isAdnotLoadedCredit()) {
                    setCompleted(true);
                    if (instantReload) loadReward();
                } else {
                    // Starts a new load of all enabled networks, so a later showReward call may
                    // succeed. isCompleted stays unchanged on this path.
                    loadReward();
                    Toast.makeText(activity, "No Ads Available Try Again !!", Toast.LENGTH_SHORT).show();

                }

            }

        }


    }
}
