/*
 * Wraps the inflated activity_promo_code layout, whose root is a RelativeLayout. It exposes twelve
 * of its child views as non-null final fields, among them a BannerLayout, an EditText, a
 * TextInputLayout and an AppCompatButton. Each inflate overload creates the tree and defers to
 * bind. bind finds every id in order, builds the binding through the private constructor and
 * throws a NullPointerException naming the first id it cannot find. After construction the fields
 * are fixed references to views owned by that one tree.
 */
package com.galvevio.kharch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galvevio.kharch.R;
import com.galvevio.kharch.ads.sdk.format.BannerLayout;

public final class ActivityPromoCodeBinding implements ViewBinding {
  /**
   * This field is private and returned typed as RelativeLayout by getRoot, matching the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names match their ids exactly, upper-case BANNER included, with one exception:
   * supportInputLayoutName comes from support_input_layout_name.
   */
  @NonNull
  public final BannerLayout BANNER;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cvNative;

  @NonNull
  public final EditText etPromo;

  @NonNull
  public final ImageView faq;

  /**
   * This field uses the library type RoundedImageView. A view of another class under R.id.jointg
   * makes bind fail with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RoundedImageView jointg;

  @NonNull
  public final TextView limit;

  @NonNull
  public final LinearLayout lytContent;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextInputLayout supportInputLayoutName;

  /**
   * R.id.toolbar is bound as a RelativeLayout here but as a TextView in ActivityProfileBinding,
   * because the same id can carry a different view type in each layout.
   */
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private ActivityPromoCodeBinding(@NonNull RelativeLayout rootView, @NonNull BannerLayout BANNER,
      @NonNull ImageView back, @NonNull CardView cvNative, @NonNull EditText etPromo,
      @NonNull ImageView faq, @NonNull RoundedImageView jointg, @NonNull TextView limit,
      @NonNull LinearLayout lytContent, @NonNull FrameLayout nativeContainer,
      @NonNull AppCompatButton submit, @NonNull TextInputLayout supportInputLayoutName,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.BANNER = BANNER;
    this.back = back;
    this.cvNative = cvNative;
    this.etPromo = etPromo;
    this.faq = faq;
    this.jointg = jointg;
    this.limit = limit;
    this.lytContent = lytContent;
    this.nativeContainer = nativeContainer;
    this.submit = submit;
    this.supportInputLayoutName = supportInputLayoutName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is this layout's root rather
    // than parent; attaching, when requested, happens on the next line.
    View root = inflater.inflate(R.layout.activity_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the same checks apply in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static ActivityPromoCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before the lookup so that, if the block is left here, the report names this
      // view.
      id = R.id.BANNER;
      // The lookup result is cast to BannerLayout at this assignment, so a view of another class
      // under this id throws ClassCastException here.
      BannerLayout BANNER = ViewBindings.findChildViewById(rootView, id);
      if (BANNER == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cvNative;
      CardView cvNative = ViewBindings.findChildViewById(rootView, id);
      if (cvNative == null) {
        break missingId;
      }

      id = R.id.etPromo;
      EditText etPromo = ViewBindings.findChildViewById(rootView, id);
      if (etPromo == null) {
        break missingId;
      }

      id = R.id.faq;
      ImageView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.jointg;
      RoundedImageView jointg = ViewBindings.findChildViewById(rootView, id);
      if (jointg == null) {
        break missingId;
      }

      id = R.id.limit;
      TextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.lytContent;
      LinearLayout lytContent = ViewBindings.findChildViewById(rootView, id);
      if (lytContent == null) {
        break missingId;
      }

      id = R.id.nativeContainer;
      FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.support_input_layout_name;
      TextInputLayout supportInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (supportInputLayoutName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a RelativeLayout throws ClassCastException
      // rather than the missing-view error.
      return new ActivityPromoCodeBinding((RelativeLayout) rootView, BANNER, back, cvNative,
          etPromo, faq, jointg, limit, lytContent, nativeContainer, submit, supportInputLayoutName,
          toolbar);
    }
    // For example, a layout without the promo field reports "Missing required view with ID:
    // com.galvevio.kharch:id/etPromo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
