/*
 * Turns the activity_daily_offer layout into an object holding typed references to its
 * LinearLayout root and six of its child views. Both inflate overloads build the tree from
 * R.layout.activity_daily_offer and hand its root to bind. bind finds each child by id and only
 * then calls the private constructor, so a returned object never has a null field.
 */
package com.galvevio.kharch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvevio.kharch.R;
import com.galvevio.kharch.ads.sdk.format.BannerLayout;

public final class ActivityDailyOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerLayout BANNER;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView faq;

  @NonNull
  public final RelativeLayout layoutNoResult;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final RecyclerView rv;

  private ActivityDailyOfferBinding(@NonNull LinearLayout rootView, @NonNull BannerLayout BANNER,
      @NonNull ImageView back, @NonNull ImageView faq, @NonNull RelativeLayout layoutNoResult,
      @NonNull LottieAnimationView loader, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.BANNER = BANNER;
    this.back = back;
    this.faq = faq;
    this.layoutNoResult = layoutNoResult;
    this.loader = loader;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call and is done by hand below, so inflate returns the
    // layout root itself rather than the parent. The parent still lets the inflater build
    // LayoutParams for the root. When attachToParent is true, parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_daily_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyOfferBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still holds the id that was not found; if
    // back is absent, for example, id equals R.id.back when the throw runs.
    int id;
    missingId: {
      id = R.id.BANNER;
      BannerLayout BANNER = ViewBindings.findChildViewById(rootView, id);
      if (BANNER == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.faq;
      ImageView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.layout_no_result;
      RelativeLayout layoutNoResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResult == null) {
        break missingId;
      }

      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout's root element to
      // be a LinearLayout.
      return new ActivityDailyOfferBinding((LinearLayout) rootView, BANNER, back, faq,
          layoutNoResult, loader, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
