// Stands in for the Start.io SDK.
package com.startapp.sdk.ads.nativead;

/**
 * Every instance gives the same fixed texts rather than those of a served ad.
 */
public class NativeAdDetails {
    public String getTitle() {
        return "Start.io";
    }

    public String getDescription() {
        return "Start.io native ad";
    }

    public String getCallToAction() {
        return "Open";
    }
}
