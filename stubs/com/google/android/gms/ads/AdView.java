// Stands in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

/** A banner: a plain view that shows the network's name once loaded. */
public class AdView extends TextView {
    protected String network = "AdMob";

    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignored; the SDK needs size and unit id before loading.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        setText(network);
    }
}
