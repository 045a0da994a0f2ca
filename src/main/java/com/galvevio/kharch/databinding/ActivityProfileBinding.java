/*
 * Wraps the inflated activity_profile layout, whose root is a NestedScrollView, and exposes each
 * identified child view it declares as a typed, non-null final field. Both inflate overloads build
 * the view tree and hand its root to bind. bind looks up every id in a fixed order and is the only
 * caller of the private constructor. If any id cannot be found under the root, bind throws a
 * NullPointerException naming that id, so a binding object exists only when every field was found.
 * Once built, the binding holds only these references and never reassigns them.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galvevio.kharch.R;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The root of the inflated tree is kept private and reached only through getRoot; it has the
   * NestedScrollView type because bind casts it that way.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is assigned once by the constructor from the view that bind found under the
   * matching id, with snake_case ids turned into camelCase (layout_coin becomes layoutCoin,
   * lyt_profile becomes lytProfile); none can be null once bind has returned.
   */
  @NonNull
  public final TextView coins;

  @NonNull
  public final ImageView faq;

  @NonNull
  public final LinearLayout layoutCoin;

  @NonNull
  public final RelativeLayout lytProfile;

  /**
   * This field uses the RoundedImageView type from a library. If the view under R.id.profile is of
   * another class, the assignment in bind throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final RoundedImageView profile;

  /**
   * The id relativeLayout2 is bound as an ImageView; bind's assignment checks the declared type,
   * not the name.
   */
  @NonNull
  public final ImageView relativeLayout2;

  @NonNull
  public final RelativeLayout rvFaq;

  @NonNull
  public final RelativeLayout rvHist;

  @NonNull
  public final RelativeLayout rvLeadboard;

  @NonNull
  public final RelativeLayout rvLogout;

  @NonNull
  public final RelativeLayout rvNoti;

  @NonNull
  public final RelativeLayout rvSupport;

  @NonNull
  public final RelativeLayout rvUserM;

  /**
   * R.id.toolbar is bound as a TextView in this layout, so callers get only TextView methods on
   * it.
   */
  @NonNull
  public final TextView toolbar;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView username;

  @NonNull
  public final RelativeLayout v2;

  @NonNull
  public final RelativeLayout v22;

  @NonNull
  public final RelativeLayout v3;

  @NonNull
  public final RelativeLayout v4;

  @NonNull
  public final RelativeLayout v5;

  @NonNull
  public final RelativeLayout v6;

  @NonNull
  public final RelativeLayout v8;

  private ActivityProfileBinding(@NonNull NestedScrollView rootView, @NonNull TextView coins,
      @NonNull ImageView faq, @NonNull LinearLayout layoutCoin, @NonNull RelativeLayout lytProfile,
      @NonNull RoundedImageView profile, @NonNull ImageView relativeLayout2,
      @NonNull RelativeLayout rvFaq, @NonNull RelativeLayout rvHist, @NonNull RelativeLayout rvLeadboard,
      @NonNull RelativeLayout rvLogout, @NonNull RelativeLayout rvNoti,
      @NonNull RelativeLayout rvSupport, @NonNull RelativeLayout rvUserM, @NonNull TextView toolbar,
      @NonNull TextView tv2, @NonNull TextView tv22, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv8,
      @NonNull TextView username, @NonNull RelativeLayout v2, @NonNull RelativeLayout v22,
      @NonNull RelativeLayout v3, @NonNull RelativeLayout v4, @NonNull RelativeLayout v5,
      @NonNull RelativeLayout v6, @NonNull RelativeLayout v8) {
    this.rootView = rootView;
    this.coins = coins;
    this.faq = faq;
    this.layoutCoin = layoutCoin;
    this.lytProfile = lytProfile;
    this.profile = profile;
    this.relativeLayout2 = relativeLayout2;
    this.rvFaq = rvFaq;
    this.rvHist = rvHist;
    this.rvLeadboard = rvLeadboard;
    this.rvLogout = rvLogout;
    this.rvNoti = rvNoti;
    this.rvSupport = rvSupport;
    this.rvUserM = rvUserM;
    this.toolbar = toolbar;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv8 = tv8;
    this.username = username;
    this.v2 = v2;
    this.v22 = v22;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v8 = v8;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams for the root that suit the parent's type.
   * attachToParent only decides whether the root is also added to that parent.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. With attachment it would return the parent rather than
    // the layout's root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // Attaching is done by hand after inflation, so when attachToParent is true the caller must
    // pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block gives one exit for every failure. The return inside it is reached only
    // when every lookup succeeded, and falling out of it leaves id holding the lookup that failed.
    missingId: {
      // id is reassigned before each lookup, so the order of checks decides which name is
      // reported: if both coins and v8 are absent, the error names coins, because it is tried
      // first.
      id = R.id.coins;
      // findChildViewById searches the descendants of rootView, and its result is cast to the
      // variable's type at this assignment. A view of a different class under this id therefore
      // fails with ClassCastException, not with the missing-view message.
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.faq;
      ImageView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.layout_coin;
      LinearLayout layoutCoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoin == null) {
        break missingId;
      }

      id = R.id.lyt_profile;
      RelativeLayout lytProfile = ViewBindings.findChildViewById(rootView, id);
      if (lytProfile == null) {
        break missingId;
      }

      id = R.id.profile;
      RoundedImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      ImageView relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rvFaq;
      RelativeLayout rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.rvHist;
      RelativeLayout rvHist = ViewBindings.findChildViewById(rootView, id);
      if (rvHist == null) {
        break missingId;
      }

      id = R.id.rvLeadboard;
      RelativeLayout rvLeadboard = ViewBindings.findChildViewById(rootView, id);
      if (rvLeadboard == null) {
        break missingId;
      }

      id = R.id.rvLogout;
      RelativeLayout rvLogout = ViewBindings.findChildViewById(rootView, id);
      if (rvLogout == null) {
        break missingId;
      }

      id = R.id.rvNoti;
      RelativeLayout rvNoti = ViewBindings.findChildViewById(rootView, id);
      if (rvNoti == null) {
        break missingId;
      }

      id = R.id.rvSupport;
      RelativeLayout rvSupport = ViewBindings.findChildViewById(rootView, id);
      if (rvSupport == null) {
        break missingId;
      }

      id = R.id.rvUserM;
      RelativeLayout rvUserM = ViewBindings.findChildViewById(rootView, id);
      if (rvUserM == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.v2;
      RelativeLayout v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v22;
      RelativeLayout v22 = ViewBindings.findChildViewById(rootView, id);
      if (v22 == null) {
        break missingId;
      }

      id = R.id.v3;
      RelativeLayout v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      RelativeLayout v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      RelativeLayout v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      RelativeLayout v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v8;
      RelativeLayout v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after every lookup has passed. A root of another
      // class still throws ClassCastException here, even though every child was found.
      return new ActivityProfileBinding((NestedScrollView) rootView, coins, faq, layoutCoin,
          lytProfile, profile, relativeLayout2, rvFaq, rvHist, rvLeadboard, rvLogout, rvNoti,
          rvSupport, rvUserM, toolbar, tv2, tv22, tv3, tv4, tv5, tv6, tv8, username, v2, v22, v3,
          v4, v5, v6, v8);
    }
    // getResourceName returns package:type/entry, so a missing coins view is reported as "Missing
    // required view with ID: com.galvevio.kharch:id/coins".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps bind's @NonNull result true for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
