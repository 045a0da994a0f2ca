// Stand-in for the OfferToro SDK: configure app id, secret key and user id, create, then show the offerwall, which closes.
package com.offertoro.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.offertoro.sdk.interfaces.OfferWallListener;

public class OffersInit {
    private static final OffersInit instance = new OffersInit();
    private final Handler main = new Handler(Looper.getMainLooper());
    private String appId, secretKey, userId;
    private OfferWallListener listener;
    private boolean ready;

    public static OffersInit getInstance() {
        return instance;
    }

    public void configInit(String appId, String secretKey, String userId) {
        this.appId = appId;
        this.secretKey = secretKey;
        this.userId = userId;
    }

    public void setOfferWallListener(OfferWallListener listener) {
        this.listener = listener;
    }

    /** Succeeds once app id, secret key and user id are configured. */
    public void create(Activity activity) {
        ready = appId != null && secretKey != null && userId != null;
        if (ready) main.post(listener::onOTOfferWallInitSuccess);
    }

    /**
     * Opens no screen, unlike OfferToro; it only posts the closed callback, once per successful
     * create.
     */
    public void showOfferWall(Activity activity) {
        if (!ready) return;
        ready = false;
        main.post(listener::onOTOfferWallClosed);
    }
}
