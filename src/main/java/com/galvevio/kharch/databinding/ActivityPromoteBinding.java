/*
 * Gives typed field access to the views of the activity_promote layout. The inflate overloads turn
 * the layout into a view tree and pass its root to bind, which resolves eleven required child
 * views one after another. bind then constructs the binding only when every view was found. A
 * missing id ends binding with an exception naming that id, so no caller ever holds a binding with
 * a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvevio.kharch.R;
import com.galvevio.kharch.ads.sdk.format.BannerLayout;

public final class ActivityPromoteBinding implements ViewBinding {
  /**
   * Keeps the view bind received, cast to RelativeLayout, and hands it out through getRoot.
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
  public final AppCompatButton buy;

  @NonNull
  public final ImageView faq;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final LinearLayout tc;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toplyt;

  @NonNull
  public final RelativeLayout video;

  @NonNull
  public final RelativeLayout web;

  /**
   * Only bind calls this constructor, and only once all eleven views have been found, which is
   * what backs the NonNull annotations on the fields.
   */
  private ActivityPromoteBinding(@NonNull RelativeLayout rootView, @NonNull BannerLayout BANNER,
      @NonNull CardView Lyt1, @NonNull ImageView back, @NonNull AppCompatButton buy,
      @NonNull ImageView faq, @NonNull RelativeLayout relativeLayout3, @NonNull LinearLayout tc,
      @NonNull TextView title, @NonNull ConstraintLayout toplyt, @NonNull RelativeLayout video,
      @NonNull RelativeLayout web) {
    this.rootView = rootView;
    this.BANNER = BANNER;
    this.Lyt1 = Lyt1;
    this.back = back;
    this.buy = buy;
    this.faq = faq;
    this.relativeLayout3 = relativeLayout3;
    this.tc = tc;
    this.title = title;
    this.toplyt = toplyt;
    this.video = video;
    this.web = web;
  }

  /**
   * Hands back the root bind was given, not a copy, so adding it to a container shows the very
   * views the fields point to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout's own root rather than
    // the parent. Passing the parent still lets the root's layout params be computed from it.
    View root = inflater.inflate(R.layout.activity_promote, parent, false);
    // The optional attach happens only after inflation, and bind still gets the inflated root in
    // both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break out of this labeled block jumps past the return straight to the throw, with id still
    // holding the id of the lookup that failed.
    missingId: {
      // Lookups run in the order written and stop at the first failure. If title is absent, id is
      // R.id.title at the throw, and toplyt, video and web are never searched.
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

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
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

      id = R.id.video;
      RelativeLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.web;
      RelativeLayout web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the given root is of another class.
      return new ActivityPromoteBinding((RelativeLayout) rootView, BANNER, Lyt1, back, buy, faq,
          relativeLayout3, tc, title, toplyt, video, web);
    }
    // Converts the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
