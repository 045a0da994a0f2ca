// Stand-in for a Tapjoy SDK placement: its offerwall is ready once connected, opens on showContent and closes.
package com.tapjoy;

import android.os.Handler;
import android.os.Looper;

public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    /** Content is ready for a named placement after connect with a key and a user id. */
    public void requestContent() {
        ready = Tapjoy.sdkKey != null && Tapjoy.userId != null && name != null;
        if (ready) main.post(() -> listener.onContentReady(this));
    }

    /** Opens the offerwall; closing it dismisses the content. */
    public void showContent() {
        // Shows nothing, unlike Tapjoy; only the dismiss callback is posted.
        if (!ready) return;
        ready = false;
        main.post(() -> listener.onContentDismiss(this));
    }
}
