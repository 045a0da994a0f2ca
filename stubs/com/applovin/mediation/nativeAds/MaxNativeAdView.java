// Stands in for the AppLovin MAX SDK.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.TextView;

/** A native ad: a plain view that shows the network's name. */
public class MaxNativeAdView extends TextView {
    MaxNativeAdView(Context context) {
        super(context);
        setText("AppLovin");
    }
}
