// Stands in for the InMobi SDK.
package com.inmobi.sdk;

import android.content.Context;

import org.json.JSONObject;

public class InMobiSdk {
    /** Reports success at once (a null error). */
    public static void init(Context context, String accountId, JSONObject consent, SdkInitializationListener listener) {
        // Answers synchronously and never fails, unlike InMobi's asynchronous init.
        if (listener != null) listener.onInitializationComplete(null);
    }
}
