// Stands in for the Google Mobile Ads SDK.
package com.google.android.gms.ads.initialization;

/**
 * A plain class here; the SDK's AdapterStatus is an interface that also reports an initialization
 * state.
 */
public class AdapterStatus {
    private final String description;
    private final int latency;

    public AdapterStatus(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String getDescription() {
        return description;
    }

    public int getLatency() {
        return latency;
    }
}
