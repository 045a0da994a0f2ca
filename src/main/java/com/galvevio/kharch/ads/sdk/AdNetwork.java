/*
 * Starts third-party ad SDKs for an activity through an Initialize object. Callers construct it,
 * set the ids and keys they need, then call buildAd, which runs initAds with whatever values are
 * set at that moment. initAds walks the networks in a fixed order and starts only those whose id
 * is non-empty, logging the asynchronous results under TAG. Audience Network is started at the end
 * whatever ids are set. Only setDebug returns the object, so it is the one setter that chains
 * straight into buildAd.
 */
package com.galvevio.kharch.ads.sdk;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.inmobi.sdk.InMobiSdk;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.galvevio.kharch.ads.sdk.util.AudienceNetworkHelper;
import com.galvevio.kharch.ads.sdk.util.AppConfig;
import com.galvevio.kharch.ads.sdk.util.AdHelper;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdNetwork {

    public static class Initialize {
        public static final String TAG = "AdNetwork__";
        AdHelper helper;
        public Activity activity;
        /**
         * These default to "", and initAds skips the network of an id left unset or empty.
         */
        private String adMobAppId = "", startAppId = "", applovinSdkKey = "",
                unityGameId = "", adcolonyAppid = "", inmobiAppID = "", ironsourceAppKey="";
        /**
         * debug is read only as StartApp's test-ads flag, so it has to be set before buildAd to
         * have any effect.
         */
        private boolean debug = false, unityMediation = false, sdkReady = true;

        public Initialize(Activity activity) {
            this.activity = activity;
            // Every new Initialize overwrites AppConfig.act with its own activity.
            AppConfig.act = activity;
        }

        /**
         * The ids are read only during this call. Values set afterwards are ignored unless buildAd
         * is called again, which repeats every initialization.
         */
        public Initialize buildAd() {
            initAds();
            return this;
        }

        private void initAds() {

          if (!TextUtils.isEmpty(getAdMobAppId())){
            // The lambda runs asynchronously once AdMob finishes. It logs the description and
            // latency of each mediation adapter in the status map.
            MobileAds.initialize(activity, initializationStatus -> {
              Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
              for (String adapterClass : statusMap.keySet()) {
                AdapterStatus status = statusMap.get(adapterClass);
                // If a listed adapter has no status, an AssertionError is thrown inside the
                // callback and the remaining adapters are not logged.
                if (status == null){
                  throw new AssertionError();
                }
                Log.d(TAG, String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status.getDescription(), status.getLatency()));
              }
            });
            // This helper runs only when the AdMob id is set. AudienceNetworkAds.initialize
            // at the end of initAds runs in every case.
            AudienceNetworkHelper.initialize(activity);
          }
            // StartApp receives its id, takes its test-ads flag from debug, has its splash ad
            // turned off, and records consent as given, using the current time as the timestamp.
            if (!TextUtils.isEmpty(getStartAppId())) {
              StartAppSDK.init(activity, getStartAppId(),false);
              StartAppSDK.setTestAdsEnabled(debug);
              StartAppAd.disableSplash();
              StartAppSDK.setUserConsent (activity,
                  "pas",
                  System.currentTimeMillis(),
                  true);
            }

          if (!TextUtils.isEmpty(getInmobiAppID())) {
            // JSONObject.put throws JSONException only for a null key or a non-finite number, and
            // neither occurs here, so the catch only prints a stack trace.
            JSONObject consentObject = new JSONObject();
            try {
              consentObject.put("gdpr_consent_available", true);
              consentObject.put("gdpr", "0");
              consentObject.put("gdpr_consent", "");
            } catch (JSONException j) {
              j.printStackTrace();
            }
            // The result arrives through the callback: a non-null error means failure and its
            // message is logged, otherwise success is logged.
            InMobiSdk.init(activity, getInmobiAppID(), consentObject , error -> {
              if (error != null) {
                Log.e(TAG, "InMobi Init failed -" + error.getMessage());
              } else {
                Log.d(TAG, "InMobi Init Successful");
              }
            });
          }

          if (!TextUtils.isEmpty(getIronsourceAppKey())) {
            // IronSource is started for the interstitial ad unit only, and the integration check
            // runs right after init.
            IronSource.init(activity, getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
            IntegrationHelper.validateIntegration(activity);
          }

          if (!TextUtils.isEmpty(getUnityGameId())) {
            // Unity receives the application context rather than the activity, and the false
            // argument turns test mode off.
            UnityAds.initialize(activity.getApplicationContext(), getUnityGameId(), false, new IUnityAdsInitializationListener() {
              @Override
              public void onInitializationComplete() {
                Log.d(TAG, "Unity Ads Initialization Complete with ID : " + getUnityGameId());
              }
              @Override
              public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                Log.d(TAG, "Unity Ads Initialization Failed: [" + error + "] " + message);
              }
            });
          }

          if (!TextUtils.isEmpty(getAdcolonyAppid())) {
            // The AdColony options mark GDPR as required, pass the consent string "1", and keep
            // the screen on.
            AdColonyAppOptions appOptions = new AdColonyAppOptions()
                .setGDPRConsentString("1")
                .setKeepScreenOn(true)
                .setGDPRRequired(true);

			      // This reads the field directly, which gives the same value as the getter
			      // checked above.
			      AdColony.configure(activity, appOptions, adcolonyAppid);

		      }
          AudienceNetworkAds.initialize(activity);
        }

        /**
         * Returns this so it can sit between the constructor and buildAd in a single expression.
         */
        public Initialize setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public String getAdMobAppId() {
            return adMobAppId;
        }

        public void setAdMobAppId(String adMobAppId) {
            this.adMobAppId = adMobAppId;
        }

        public String getStartAppId() {
            return startAppId;
        }

        public void setStartAppId(String startAppId) {
            this.startAppId = startAppId;
        }

        public String getApplovinSdkKey() {
            return applovinSdkKey;
        }

        public boolean isUnityMediation() {
            return unityMediation;
        }

        public void setUnityMediation(boolean unityMediation) {
            this.unityMediation = unityMediation;
        }

        public String getAdcolonyAppid() {
            return adcolonyAppid;
        }

        public void setAdcolonyAppid(String adcolonyAppid) {
            this.adcolonyAppid = adcolonyAppid;
        }

        public void setApplovinSdkKey(String applovinSdkKey) {
            this.applovinSdkKey = applovinSdkKey;
        }

        public String getIronsourceAppKey() {
            return ironsourceAppKey;
        }

        public void setIronsourceAppKey(String ironsourceAppKey) {
            this.ironsourceAppKey = ironsourceAppKey;
        }

        public String getUnityGameId() {
            return unityGameId;
        }

        public void setUnityGameId(String unityGameId) {
            this.unityGameId = unityGameId;
        }

        public String getInmobiAppID() {
            return inmobiAppID;
        }

        public void setInmobiAppID(String inmobiAppID) {
            this.inmobiAppID = inmobiAppID;
        }
    }
}
