// Stands in for the Unity Ads SDK.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.TextView;

/** A banner: a plain view that shows the network's name once loaded. */
public class BannerView extends TextView {
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void load() {
        // Fetches nothing; it only sets the text.
        setText("Unity Ads");
    }
}
