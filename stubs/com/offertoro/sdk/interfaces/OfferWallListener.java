// Stand-in for the OfferToro SDK's offerwall callbacks.
package com.offertoro.sdk.interfaces;

public interface OfferWallListener {
    void onOTOfferWallInitSuccess();

    void onOTOfferWallClosed();
}
