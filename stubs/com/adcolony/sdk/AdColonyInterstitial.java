// Stands in for the AdColony SDK.
package com.adcolony.sdk;

/** A filled interstitial; a show opens and closes it, after which it is expired. */
public class AdColonyInterstitial {
    private final AdColonyInterstitialListener listener;
    private boolean expired;

    AdColonyInterstitial(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean show() {
        if (expired) return false;
        expired = true;
        listener.onOpened(this);
        // Closes at once, unlike the SDK, where the user closes it.
        listener.onClosed(this);
        return true;
    }
}
