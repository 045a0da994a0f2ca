// Stands in for the Meta Audience Network SDK.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** A banner: a plain view that shows the network's name once loaded. */
public class AdView extends TextView implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
        // Sets text only; no request or listener callbacks here.
        setText("Audience Network");
    }
}
