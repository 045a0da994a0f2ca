// Stands in for the Start.io SDK.
package com.startapp.sdk.adsbase;

import android.content.Context;

/**
 * All three methods ignore their arguments and do nothing.
 */
public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }

    public static void setTestAdsEnabled(boolean enabled) {
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
    }
}
