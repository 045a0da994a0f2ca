/*
 * A RecyclerView row that requests a single Start.io native ad in its constructor. The first ad's
 * title, description and call to action are drawn into the row's own view through
 * AdmobNativeHolder.show. An empty result or a failure leaves the row unchanged.
 */
package com.galvevio.kharch.ads.sdk.holder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * A list row (startapp_native_ad_layout) holding one Start.io native ad.
 */
public class StartioHolder extends RecyclerView.ViewHolder {

    public StartioHolder(View itemView, Context context, String color) {
        super(itemView);
        StartAppNativeAd nativeAd = new StartAppNativeAd(context);
        // setAdsNumber(1) asks for one ad, matching the single slot this row shows.
        nativeAd.loadAd(new NativeAdPreferences().setAdsNumber(1), new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                // A received response can still hold no ads; returning here avoids get(0) on an
                // empty list.
                if (nativeAd.getNativeAds().isEmpty()) return;
                NativeAdDetails details = nativeAd.getNativeAds().get(0);
                // itemView must be a ViewGroup for this cast; show replaces all of its children.
                // The advertiser is blank because this data offers none here.
                AdmobNativeHolder.show((ViewGroup) itemView, details.getTitle(), "", details.getDescription(),
                        details.getCallToAction(), color);
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                Log.e("StartioHolder", "onFailedToReceiveAd: " + ad.getErrorMessage());
            }
        });
    }
}
