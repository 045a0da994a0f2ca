/*
 * Gives typed field access to the views of the activity_promo_web layout, so callers read them as
 * fields instead of looking each up by id. Either inflate overload turns the layout resource into
 * a view tree and passes its root to bind. bind looks up thirteen required child views in a fixed
 * order and builds the instance through the private constructor. bind can also be called directly
 * on a tree that is already inflated. If any required id is absent, bind throws instead of
 * returning a partly filled object, so every public field of a returned binding is non-null.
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

public final class ActivityPromoWebBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed RelativeLayout because bind casts the view it is given to
   * that class; it is reached from outside only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerLayout BANNER;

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
   * Private, so bind is the only way to get an instance, and bind reaches this call only after all
   * thirteen lookups have returned views.
   */
  private ActivityPromoWebBinding(@NonNull RelativeLayout rootView, @NonNull BannerLayout BANNER,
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

  /**
   * Returns the same object bind received, so the binding's fields and the caller's view tree
   * share the same view instances.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container until something adds
   * it to one.
   */
  @NonNull
  public static ActivityPromoWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is off, so LayoutInflater can build the root's
    // layout params from it. Attaching stays false because inflating with true returns the parent
    // instead of the layout's root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_promo_web, parent, false);
    // Attaching by hand after inflation means bind gets the layout's own root whichever flag the
    // caller passes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Any break from this block skips the return and falls through to the throw below, so the
    // block can end normally only by returning a binding.
    missingId: {
      // id is reassigned before each lookup, so after a break it still names the view that failed.
      // For example, if BANNER and Lyt1 are found but add is not, id equals R.id.add when the
      // throw runs, and the later views are never searched.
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

      // The resource id is layout_no_result while the field and local are layoutNoResult, so a
      // text search for one spelling will not find the other.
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

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child lookup succeeded.
      return new ActivityPromoWebBinding((RelativeLayout) rootView, BANNER, Lyt1, add, back, buy,
          faq, layoutNoResult, loader, msg, relativeLayout3, rv, toplyt, view);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the missing view readably. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
