// Stand-in for the Tapjoy SDK entry point: connect with an SDK key, the user id, offerwall placements.
package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Tapjoy {
    static String sdkKey, userId;

    /** Connects with key; the listener hears of it on the main thread. */
    public static void connect(Context context, String key, TJConnectListener listener) {
        // Always posts success; Tapjoy can instead report a failed connect.
        sdkKey = key;
        new Handler(Looper.getMainLooper()).post(listener::onConnectSuccess);
    }

    public static void setUserID(String id) {
        userId = id;
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }
}
