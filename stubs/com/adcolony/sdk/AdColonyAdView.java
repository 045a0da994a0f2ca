// Stands in for the AdColony SDK.
package com.adcolony.sdk;

import android.content.Context;
import android.widget.TextView;

/** A banner: a plain view that shows the network's name. */
public class AdColonyAdView extends TextView {
    AdColonyAdView(Context context) {
        super(context);
        // Shows only text here, no ad creative.
        setText("AdColony");
    }
}
