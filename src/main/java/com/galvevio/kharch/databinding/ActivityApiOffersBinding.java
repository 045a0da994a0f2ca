/*
 * Binds the API offers layout. inflate builds R.layout.activity_api_offers, adds it to a parent if
 * asked, and hands the root to bind. bind looks up the seven required children by id and either
 * returns a binding holding all of them or throws, naming the first missing id. The root is cast
 * to RelativeLayout, so the layout must use that class at its top.
 */
package com.galvevio.kharch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvevio.kharch.R;
import com.galvevio.kharch.ads.sdk.format.BannerLayout;

public final class ActivityApiOffersBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be the SDK's BannerLayout in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final BannerLayout BANNER;

  @NonNull
  public final ImageView back;

  /**
   * Camel-case form of the layout id layout_no_result.
   */
  @NonNull
  public final RelativeLayout layoutNoResult;

  /**
   * Lottie animation view; the layout must declare this class under the loader id.
   */
  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout toplyt;

  /**
   * Private, so every instance comes from bind after all seven lookups succeed.
   */
  private ActivityApiOffersBinding(@NonNull RelativeLayout rootView, @NonNull BannerLayout BANNER,
      @NonNull ImageView back, @NonNull RelativeLayout layoutNoResult,
      @NonNull LottieAnimationView loader, @NonNull RelativeLayout relativeLayout3,
      @NonNull RecyclerView rv, @NonNull ConstraintLayout toplyt) {
    this.rootView = rootView;
    this.BANNER = BANNER;
    this.back = back;
    this.layoutNoResult = layoutNoResult;
    this.loader = loader;
    this.relativeLayout3 = relativeLayout3;
    this.rv = rv;
    this.toplyt = toplyt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApiOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root's XML layout parameters unapplied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApiOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the view is added below instead, so bind receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_api_offers, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApiOffersBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported below.
    int id;
    // Lookups run in a fixed order; the first missing view breaks out and stops the rest.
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

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.rv;
      // Only the RecyclerView is found here; its adapter and layout manager are set elsewhere.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toplyt;
      ConstraintLayout toplyt = ViewBindings.findChildViewById(rootView, id);
      if (toplyt == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivityApiOffersBinding((RelativeLayout) rootView, BANNER, back, layoutNoResult,
          loader, relativeLayout3, rv, toplyt);
    }
    // A resource name such as "com.galvevio.kharch:id/rv" makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id names the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
