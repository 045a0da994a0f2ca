/*
 * Gives typed field access to the views of the activity_refer_bonus layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and calls bind, which must find six required
 * child views before it calls the private constructor. If any lookup fails, bind throws with the
 * missing view's resource name, so a returned binding always has all six fields set.
 */
package com.galvevio.kharch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvevio.kharch.R;
import com.galvevio.kharch.ads.sdk.format.BannerLayout;

public final class ActivityReferBonusBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to ConstraintLayout by bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerLayout BANNER;

  @NonNull
  public final LinearLayout LytBonus;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton claimbonus;

  @NonNull
  public final EditText refer;

  @NonNull
  public final RelativeLayout relativeLayout3;

  /**
   * Reachable only through bind after all six lookups succeed, so none of these arguments is null.
   */
  private ActivityReferBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerLayout BANNER, @NonNull LinearLayout LytBonus, @NonNull ImageView back,
      @NonNull AppCompatButton claimbonus, @NonNull EditText refer,
      @NonNull RelativeLayout relativeLayout3) {
    this.rootView = rootView;
    this.BANNER = BANNER;
    this.LytBonus = LytBonus;
    this.back = back;
    this.claimbonus = claimbonus;
    this.refer = refer;
    this.relativeLayout3 = relativeLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attaching stays false so the returned
    // view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_refer_bonus, parent, false);
    // Attaching after inflation keeps the root, not the parent, as bind's argument whichever flag
    // is passed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferBonusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup and a failed lookup breaks out of this block, so the throw
    // below reports exactly the first view that was not found. For example, if claimbonus is
    // absent, id is R.id.claimbonus and refer is never searched.
    missingId: {
      id = R.id.BANNER;
      BannerLayout BANNER = ViewBindings.findChildViewById(rootView, id);
      if (BANNER == null) {
        break missingId;
      }

      id = R.id.LytBonus;
      LinearLayout LytBonus = ViewBindings.findChildViewById(rootView, id);
      if (LytBonus == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.claimbonus;
      AppCompatButton claimbonus = ViewBindings.findChildViewById(rootView, id);
      if (claimbonus == null) {
        break missingId;
      }

      id = R.id.refer;
      EditText refer = ViewBindings.findChildViewById(rootView, id);
      if (refer == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all six
      // children exist.
      return new ActivityReferBonusBinding((ConstraintLayout) rootView, BANNER, LytBonus, back,
          claimbonus, refer, relativeLayout3);
    }
    // getResourceName gives the id's full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
