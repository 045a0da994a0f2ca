// Stands in for the Start.io SDK.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.widget.TextView;

/** A banner: it loads itself at once and shows the network's name. */
public class Banner extends TextView {
    public Banner(Activity activity) {
        super(activity);
        setText("Start.io");
    }
}
