/*
 * AudienceNetworkAds.initialize runs only while isInitialized reports false, so repeated calls
 * from different screens do nothing after the first in a process.
 */
package com.galvevio.kharch.ads.sdk.util;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Initialises Audience Network once per process.
 */
public class AudienceNetworkHelper {

    public static void initialize(Activity activity) {
        if (!AudienceNetworkAds.isInitialized(activity)) {
            AudienceNetworkAds.initialize(activity);
            Log.d("AudienceNetworkHelper", "Audience Network initialized");
        }
    }
}
