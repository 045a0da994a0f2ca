// Stands in for the AppLovin MAX SDK.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.TextView;

/** A banner: a plain view that shows the network's name once loaded. */
public class MaxAdView extends TextView {
    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void loadAd() {
        // No network load or listener call here.
        setText("AppLovin");
    }
}
