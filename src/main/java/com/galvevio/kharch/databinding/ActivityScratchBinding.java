/*
 * Holds typed references to the activity_scratch layout's LinearLayout root and eight of its
 * children. An instance comes from inflate, which builds the tree from R.layout.activity_scratch,
 * or from bind directly when the tree already exists. Either way bind resolves every child by id
 * before the private constructor runs, so callers can use the fields without null checks.
 */
package com.galvevio.kharch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvevio.kharch.R;
import com.galvevio.kharch.ads.sdk.format.BannerLayout;

public final class ActivityScratchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerLayout BANNER;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cvNative;

  @NonNull
  public final ImageView faq;

  @NonNull
  public final TextView limit;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final AppCompatButton play;

  @NonNull
  public final AppCompatButton verify;

  private ActivityScratchBinding(@NonNull LinearLayout rootView, @NonNull BannerLayout BANNER,
      @NonNull ImageView back, @NonNull CardView cvNative, @NonNull ImageView faq,
      @NonNull TextView limit, @NonNull FrameLayout nativeContainer, @NonNull AppCompatButton play,
      @NonNull AppCompatButton verify) {
    this.rootView = rootView;
    this.BANNER = BANNER;
    this.back = back;
    this.cvNative = cvNative;
    this.faq = faq;
    this.limit = limit;
    this.nativeContainer = nativeContainer;
    this.play = play;
    this.verify = verify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScratchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the result is the layout root and not the parent that
    // bind would otherwise receive. Adding it to parent is a separate step that needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scratch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScratchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.BANNER;
      // findChildViewById searches below rootView and returns null when nothing carries this id.
      // The BannerLayout type is applied at this assignment, so a different view class under
      // R.id.BANNER throws ClassCastException instead of taking the break.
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

      id = R.id.faq;
      ImageView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.limit;
      TextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.nativeContainer;
      FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.verify;
      AppCompatButton verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // Only reached when all eight children were found; the root must be a LinearLayout for the
      // cast to pass.
      return new ActivityScratchBinding((LinearLayout) rootView, BANNER, back, cvNative, faq, limit,
          nativeContainer, play, verify);
    }
    // Runs only after a break. getResourceName maps the numeric id to its package:type/name form,
    // so the message names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
