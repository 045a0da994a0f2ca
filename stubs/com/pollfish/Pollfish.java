// Stand-in for the Pollfish SDK: init with params, then show opens the offerwall, which closes.
package com.pollfish;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.pollfish.builder.Params;

public class Pollfish {
    private static Params params;

    public static void initWith(Activity activity, Params p) {
        params = p;
    }

    /** Opens the offerwall of the initialised params; the closed listener hears when it closes. */
    public static void show() {
        // Displays nothing, unlike Pollfish; the params are cleared, so showing again needs
        // another initWith.
        Params p = params;
        if (p == null || p.apiKey == null || !p.offerwall || p.uuid == null) return;
        params = null;
        if (p.closed != null) new Handler(Looper.getMainLooper()).post(p.closed::onPollfishClosed);
    }
}
