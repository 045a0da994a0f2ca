/*
 * A RecyclerView row that requests one Audience Network native ad when it is built. When the ad
 * loads, its text fields are handed to AdmobNativeHolder.show, which fills native_custom_ad_view
 * inside the given NativeAdLayout. Errors are logged and leave the layout as it was.
 */
package com.galvevio.kharch.ads.sdk.holder;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

/**
 * A list row holding one Audience Network native ad in its NativeAdLayout.
 */
public class FacebookNativeHolder extends RecyclerView.ViewHolder {

    public FacebookNativeHolder(View itemView, Context context, String nativeId, String color, NativeAdLayout nativeAdLayout) {
        super(itemView);
        NativeAd nativeAd = new NativeAd(context, nativeId);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // The NativeAdLayout is used as a plain ViewGroup here: its children are cleared
                // and replaced by the shared layout.
                AdmobNativeHolder.show(nativeAdLayout, nativeAd.getAdHeadline(), nativeAd.getAdvertiserName(),
                        nativeAd.getAdBodyText(), nativeAd.getAdCallToAction(), color);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Only logged; the row keeps whatever it showed before.
                Log.e("FacebookNativeHolder", "onError: " + adError.getErrorMessage());
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }
}
