/*
 * Gives typed access to the eight child views of the activity_offerwall layout. The two inflate
 * methods create the view tree and pass its root to bind, while callers holding an existing root
 * call bind directly. bind looks up each child in turn and builds the object only if all eight are
 * found; otherwise it throws, naming the first missing id. The fields are final and set once, so
 * the object simply holds references into the inflated tree.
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

public final class ActivityOfferwallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout toplyt;

  /**
   * Only bind calls this constructor, and only with all eight children found.
   */
  private ActivityOfferwallBinding(@NonNull RelativeLayout rootView, @NonNull BannerLayout BANNER,
      @NonNull ImageView back, @NonNull ImageView faq, @NonNull RelativeLayout layoutNoResult,
      @NonNull LottieAnimationView loader, @NonNull RelativeLayout relativeLayout3,
      @NonNull RecyclerView rv, @NonNull ConstraintLayout toplyt) {
    this.rootView = rootView;
    this.BANNER = BANNER;
    this.back = back;
    this.faq = faq;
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
  public static ActivityOfferwallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferwallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, even when attaching is wanted. This makes inflate return the new
    // root rather than the parent, and bind must receive the root. The parent argument still
    // decides the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_offerwall, parent, false);
    if (attachToParent) {
      // This step is what makes attachToParent work. Passing true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferwallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that the code after the labelled block can name
      // whichever view was absent. Because the checks stop at the first null, the order of these
      // blocks decides which id is reported when several are missing.
      id = R.id.BANNER;
      // The lookup searches below rootView. If rootView is not a ViewGroup, this already returns
      // null, and BANNER is reported.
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

      // The id uses underscores while the field is camel case, so the error text would show
      // layout_no_result.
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
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toplyt;
      ConstraintLayout toplyt = ViewBindings.findChildViewById(rootView, id);
      if (toplyt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a root of another class throws
      // ClassCastException.
      return new ActivityOfferwallBinding((RelativeLayout) rootView, BANNER, back, faq,
          layoutNoResult, loader, relativeLayout3, rv, toplyt);
    }
    // Example: with every view present except rv, the search breaks at the rv block with id equal
    // to R.id.rv. The thrown message then ends with a name of the form package:id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
