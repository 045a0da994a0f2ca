// Stands in for the ironSource SDK.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.TextView;

/** A banner: a plain view that shows the network's name once loaded. */
public class IronSourceBannerLayout extends TextView {
    IronSourceBannerLayout(Activity activity) {
        super(activity);
    }
}
