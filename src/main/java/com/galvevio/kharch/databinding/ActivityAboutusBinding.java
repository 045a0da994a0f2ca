/*
 * Binds the about-us layout. inflate builds R.layout.activity_aboutus, adds it to a parent if
 * asked, and passes the root to bind. bind looks up each required child by id and either builds
 * the binding with all fifteen views or throws, naming the first id it could not find. The
 * layout's root must be a ConstraintLayout because bind casts it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvevio.kharch.R;
import com.galvevio.kharch.ads.sdk.format.BannerLayout;

public final class ActivityAboutusBinding implements ViewBinding {
  /**
   * Returned by getRoot as the top of the inflated tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the SDK's BannerLayout; if the layout puts another view class under this id, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BannerLayout BANNER;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView fb;

  @NonNull
  public final LinearLayout lytEmail;

  @NonNull
  public final LinearLayout lytFollow;

  /**
   * Camel-case form of the layout id lyt_ref.
   */
  @NonNull
  public final CardView lytRef;

  @NonNull
  public final LinearLayout lytWebsite;

  @NonNull
  public final TextView msg;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final ImageView tg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAboutus;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvweb;

  @NonNull
  public final ImageView yt;

  /**
   * Private, so instances come only from bind, which has already checked that each view is
   * non-null.
   */
  private ActivityAboutusBinding(@NonNull ConstraintLayout rootView, @NonNull BannerLayout BANNER,
      @NonNull ImageView back, @NonNull ImageView fb, @NonNull LinearLayout lytEmail,
      @NonNull LinearLayout lytFollow, @NonNull CardView lytRef, @NonNull LinearLayout lytWebsite,
      @NonNull TextView msg, @NonNull RelativeLayout relativeLayout3, @NonNull ImageView tg,
      @NonNull TextView title, @NonNull TextView tvAboutus, @NonNull TextView tvEmail,
      @NonNull TextView tvweb, @NonNull ImageView yt) {
    this.rootView = rootView;
    this.BANNER = BANNER;
    this.back = back;
    this.fb = fb;
    this.lytEmail = lytEmail;
    this.lytFollow = lytFollow;
    this.lytRef = lytRef;
    this.lytWebsite = lytWebsite;
    this.msg = msg;
    this.relativeLayout3 = relativeLayout3;
    this.tg = tg;
    this.title = title;
    this.tvAboutus = tvAboutus;
    this.tvEmail = tvEmail;
    this.tvweb = tvweb;
    this.yt = yt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are not applied until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind gets the layout's
    // own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_aboutus, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutusBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported below.
    int id;
    // Lookups run in this fixed order, so when several views are missing only the first one
    // reached is reported.
    missingId: {
      id = R.id.BANNER;
      // findChildViewById searches the views below rootView, not rootView itself.
      BannerLayout BANNER = ViewBindings.findChildViewById(rootView, id);
      if (BANNER == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fb;
      ImageView fb = ViewBindings.findChildViewById(rootView, id);
      if (fb == null) {
        break missingId;
      }

      id = R.id.lytEmail;
      LinearLayout lytEmail = ViewBindings.findChildViewById(rootView, id);
      if (lytEmail == null) {
        break missingId;
      }

      id = R.id.lytFollow;
      LinearLayout lytFollow = ViewBindings.findChildViewById(rootView, id);
      if (lytFollow == null) {
        break missingId;
      }

      id = R.id.lyt_ref;
      CardView lytRef = ViewBindings.findChildViewById(rootView, id);
      if (lytRef == null) {
        break missingId;
      }

      id = R.id.lytWebsite;
      LinearLayout lytWebsite = ViewBindings.findChildViewById(rootView, id);
      if (lytWebsite == null) {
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

      id = R.id.tg;
      ImageView tg = ViewBindings.findChildViewById(rootView, id);
      if (tg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAboutus;
      TextView tvAboutus = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutus == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvweb;
      TextView tvweb = ViewBindings.findChildViewById(rootView, id);
      if (tvweb == null) {
        break missingId;
      }

      id = R.id.yt;
      ImageView yt = ViewBindings.findChildViewById(rootView, id);
      if (yt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityAboutusBinding((ConstraintLayout) rootView, BANNER, back, fb, lytEmail,
          lytFollow, lytRef, lytWebsite, msg, relativeLayout3, tg, title, tvAboutus, tvEmail, tvweb,
          yt);
    }
    // Turns the numeric id into its full name for the message, e.g. "com.galvevio.kharch:id/back".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id still holds the id of the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
