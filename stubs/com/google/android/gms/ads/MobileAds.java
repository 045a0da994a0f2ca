// Stands in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    /** Reports success at once, with the SDK itself as the one ready adapter. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back synchronously; the SDK calls back after initializing its adapters.
        listener.onInitializationComplete(new InitializationStatus(Collections.singletonMap(
                MobileAds.class.getName(), new AdapterStatus("Ready", 0))));
    }
}
