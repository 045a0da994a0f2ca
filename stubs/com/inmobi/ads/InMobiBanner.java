// Stands in for the InMobi SDK.
package com.inmobi.ads;

import android.content.Context;
import android.widget.TextView;

/** A banner: a plain view that shows the network's name once loaded. */
public class InMobiBanner extends TextView {
    public InMobiBanner(Context context, long placementId) {
        super(context);
    }

    public void load() {
        // Text only; no listener or network call.
        setText("InMobi");
    }
}
