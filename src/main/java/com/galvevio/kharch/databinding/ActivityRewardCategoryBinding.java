/*
 * Gives typed field access to the views of the activity_reward_category layout. The inflate
 * overloads produce the view tree and pass its root to bind. bind resolves twelve required child
 * views in a fixed sequence and builds the binding through the private constructor only when all
 * are present. Because any absent id makes bind throw, callers never receive a binding with a null
 * field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvevio.kharch.R;
import com.galvevio.kharch.ads.sdk.format.BannerLayout;

public final class ActivityRewardCategoryBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to RelativeLayout, and is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerLayout BANNER;

  @NonNull
  public final CardView Lyt1;

  @NonNull
  public final ImageView back;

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
  public final LinearLayout tc;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toplyt;

  /**
   * Private, so only bind can create an instance, and bind calls this only after every one of its
   * twelve lookups returned a view.
   */
  private ActivityRewardCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerLayout BANNER, @NonNull CardView Lyt1, @NonNull ImageView back,
      @NonNull ImageView faq, @NonNull RelativeLayout layoutNoResult,
      @NonNull LottieAnimationView loader, @NonNull TextView msg,
      @NonNull RelativeLayout relativeLayout3, @NonNull RecyclerView rv, @NonNull LinearLayout tc,
      @NonNull TextView title, @NonNull ConstraintLayout toplyt) {
    this.rootView = rootView;
    this.BANNER = BANNER;
    this.Lyt1 = Lyt1;
    this.back = back;
    this.faq = faq;
    this.layoutNoResult = layoutNoResult;
    this.loader = loader;
    this.msg = msg;
    this.relativeLayout3 = relativeLayout3;
    this.rv = rv;
    this.tc = tc;
    this.title = title;
    this.toplyt = toplyt;
  }

  /**
   * Returns the root given to bind, so the binding's fields and this tree hold the same view
   * objects.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no container-derived layout
    // params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutInflater compute the root's layout params. Attaching stays
    // false because inflating with true would return the parent instead of the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.activity_reward_category, parent, false);
    // The manual attach comes after inflation, so bind gets the inflated root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Breaking from this labeled block skips the return and reaches the throw below, so this block
    // can finish only by returning a binding or by leaving id set to a failed lookup.
    missingId: {
      // Lookups go in field order and stop at the first miss. If msg is absent, id holds R.id.msg
      // at the throw, and relativeLayout3 onward are never searched.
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

      // The id is spelled layout_no_result while the field is layoutNoResult, so a search for one
      // name misses the other.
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

      id = R.id.tc;
      LinearLayout tc = ViewBindings.findChildViewById(rootView, id);
      if (tc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toplyt;
      ConstraintLayout toplyt = ViewBindings.findChildViewById(rootView, id);
      if (toplyt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, regardless of
      // whether the children were found.
      return new ActivityRewardCategoryBinding((RelativeLayout) rootView, BANNER, Lyt1, back, faq,
          layoutNoResult, loader, msg, relativeLayout3, rv, tc, title, toplyt);
    }
    // Turns the int id into its package:type/entry resource name so the message shows which view
    // is missing. Only the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
