/*
 * A RecyclerView row that requests one AdMob native ad as soon as it is built. On load, the ad's
 * headline, advertiser, body and call to action go to the static show method. show inflates
 * native_custom_ad_view into the placeholder and replaces its content. FacebookNativeHolder and
 * StartioHolder reuse show, so all three networks share one layout.
 */
package com.galvevio.kharch.ads.sdk.holder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.kharch.databinding.NativeCustomAdViewBinding;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * A list row holding one AdMob native ad, laid out in native_custom_ad_view.
 */
public class AdmobNativeHolder extends RecyclerView.ViewHolder {

    public AdmobNativeHolder(View itemView, Context context, String nativeId, String color, FrameLayout adPlaceholder) {
        super(itemView);
        // Loading starts in the constructor, so each new holder makes its own request; the
        // placeholder keeps its old content until the ad arrives.
        AdLoader adLoader = new AdLoader.Builder(context, nativeId)
                .forNativeAd(nativeAd -> show(adPlaceholder, nativeAd.getHeadline(), nativeAd.getAdvertiser(),
                        nativeAd.getBody(), nativeAd.getCallToAction(), color))
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /** Fills native_custom_ad_view with a loaded ad, tints its call to action with color ("#RRGGBB") and puts it in parent. */
    static void show(ViewGroup parent, String title, String advertiser, String body, String cta, String color) {
        // Inflated with attachToParent false so the binding's root is the ad view itself; it is
        // added by hand below.
        NativeCustomAdViewBinding bind = NativeCustomAdViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        bind.titleTextView.setText(title);
        bind.advertiserTextView.setText(advertiser);
        bind.bodyTextView.setText(body);
        bind.ctaButton.setText(cta);
        // Color.parseColor throws IllegalArgumentException on a malformed string, so color must be
        // a valid colour such as "#RRGGBB".
        bind.ctaButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));
        // Clearing first means a second loaded ad replaces the first instead of stacking below it.
        parent.removeAllViews();
        parent.addView(bind.getRoot());
    }
}
