/*
 * Gives typed access to the six child views of the activity_notification layout. The three static
 * methods chain into one another: the one-argument inflate calls the three-argument one, which
 * calls bind. bind either returns an object with every field filled or throws, naming the first
 * child it could not find. As a result, no instance exists with a missing view.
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

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerLayout BANNER;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout layoutNoResult;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout toplyt;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded.
   */
  private ActivityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerLayout BANNER, @NonNull ImageView back, @NonNull RelativeLayout layoutNoResult,
      @NonNull LottieAnimationView loader, @NonNull RecyclerView rv,
      @NonNull ConstraintLayout toplyt) {
    this.rootView = rootView;
    this.BANNER = BANNER;
    this.back = back;
    this.layoutNoResult = layoutNoResult;
    this.loader = loader;
    this.rv = rv;
    this.toplyt = toplyt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it carries no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so that this call returns the new root itself, which bind
    // needs. Passing the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it identifies the view that failed.
      // Views are checked in this order, so a later missing view is reported only once all earlier
      // ones exist.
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

      // The resource id uses underscores while the field is camel case, so a failure message shows
      // layout_no_result, not layoutNoResult.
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

      id = R.id.toplyt;
      ConstraintLayout toplyt = ViewBindings.findChildViewById(rootView, id);
      if (toplyt == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A root of another class throws ClassCastException
      // here, even though all six children were found.
      return new ActivityNotificationBinding((RelativeLayout) rootView, BANNER, back,
          layoutNoResult, loader, rv, toplyt);
    }
    // Example: if loader is missing, the search breaks with id equal to R.id.loader, and the
    // message ends with that id's full name, of the form package:id/loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
