/*
 * Wraps the inflated activity_promo_video layout, whose root is a RelativeLayout, and exposes
 * thirteen of its child views as non-null final fields. They include two AppCompatButtons, a
 * RecyclerView, a LottieAnimationView and a BannerLayout. Either inflate overload builds the tree
 * and calls bind. bind resolves the ids in declaration order, builds the binding through the
 * private constructor and throws a NullPointerException naming the first id it cannot find. The
 * class only stores references; it sets no listeners or content on the views.
 */
package com.galvevio.kharch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvevio.kharch.R;
import com.galvevio.kharch.ads.sdk.format.BannerLayout;

public final class ActivityPromoVideoBinding implements ViewBinding {
  /**
   * This field is private and handed out by getRoot with the RelativeLayout type that bind's cast
   * gives it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerLayout BANNER;

  /**
   * Lyt1 keeps its id's leading capital, as BANNER does; both field names copy their ids exactly.
   */
  @NonNull
  public final CardView Lyt1;

  @NonNull
  public final AppCompatButton add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton buy;

  @NonNull
  public final ImageView faq;

  @NonNull
  public final RelativeLayout layoutNoResult;

  /**
   * This field uses the library type LottieAnimationView. A view of another class under
   * R.id.loader makes bind throw ClassCastException at the assignment rather than report the view
   * as missing.
   */
  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final TextView msg;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout toplyt;

  @NonNull
  public final LinearLayout view;

  /**
   * Called only by bind once all thirteen lookups have succeeded; the parameter order follows the
   * field order.
   */
  private ActivityPromoVideoBinding(@NonNull RelativeLayout rootView, @NonNull BannerLayout BANNER,
      @NonNull CardView Lyt1, @NonNull AppCompatButton add, @NonNull ImageView back,
      @NonNull AppCompatButton buy, @NonNull ImageView faq, @NonNull RelativeLayout layoutNoResult,
      @NonNull LottieAnimationView loader, @NonNull TextView msg,
      @NonNull RelativeLayout relativeLayout3, @NonNull RecyclerView rv,
      @NonNull ConstraintLayout toplyt, @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.BANNER = BANNER;
    this.Lyt1 = Lyt1;
    this.add = add;
    this.back = back;
    this.buy = buy;
    this.faq = faq;
    this.layoutNoResult = layoutNoResult;
    this.loader = loader;
    this.msg = msg;
    this.relativeLayout3 = relativeLayout3;
    this.rv = rv;
    this.toplyt = toplyt;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that this call returns the layout's own root, which
    // bind requires; any attaching is done by hand just after.
    View root = inflater.inflate(R.layout.activity_promo_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it holds the id that was not found.
      id = R.id.BANNER;
      BannerLayout BANNER = ViewBindings.findChildViewById(rootView, id);
      if (BANNER == null) {
        break missingId;
      }

      id = R.id.Lyt1;
      CardView Lyt1 = ViewBindings.findChildViewById(rootView, id);
      if (Lyt1 == null) {
        break missingId;
      }

      id = R.id.add;
      AppCompatButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buy;
      AppCompatButton buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.faq;
      ImageView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      // The id layout_no_result is also bound in ActivityPromoReportBinding, and each class looks
      // it up only under its own root.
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

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toplyt;
      ConstraintLayout toplyt = ViewBindings.findChildViewById(rootView, id);
      if (toplyt == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast last. A root that is not a RelativeLayout throws ClassCastException here
      // even when every child was found.
      return new ActivityPromoVideoBinding((RelativeLayout) rootView, BANNER, Lyt1, add, back, buy,
          faq, layoutNoResult, loader, msg, relativeLayout3, rv, toplyt, view);
    }
    // For example, a missing loader is reported as "Missing required view with ID:
    // com.galvevio.kharch:id/loader".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
