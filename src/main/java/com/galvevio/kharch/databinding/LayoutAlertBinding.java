/*
 * Binds the layout_alert layout: an instance holds its LinearLayout root and eight of its children
 * as public final fields. inflate builds the tree from R.layout.layout_alert, optionally adds it
 * to a given parent, and passes the root to bind. bind resolves every child by id before it calls
 * the private constructor, so no field of a returned instance is null.
 */
package com.galvevio.kharch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvevio.kharch.R;

public final class LayoutAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView giftcode;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout lytGiftcode;

  @NonNull
  public final TextView msg;

  @NonNull
  public final AppCompatButton negative;

  @NonNull
  public final AppCompatButton positive;

  @NonNull
  public final TextView tapToCopy;

  @NonNull
  public final TextView title;

  private LayoutAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView giftcode,
      @NonNull ImageView icon, @NonNull LinearLayout lytGiftcode, @NonNull TextView msg,
      @NonNull AppCompatButton negative, @NonNull AppCompatButton positive,
      @NonNull TextView tapToCopy, @NonNull TextView title) {
    this.rootView = rootView;
    this.giftcode = giftcode;
    this.icon = icon;
    this.lytGiftcode = lytGiftcode;
    this.msg = msg;
    this.negative = negative;
    this.positive = positive;
    this.tapToCopy = tapToCopy;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the inflater returns the layout root for bind, while the
    // parent still lets the inflater build the root's LayoutParams. A true attachToParent with a
    // null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: lookups run in field order, and the first null breaks to the throw with id
    // still set. With lytGiftcode absent, giftcode and icon have been found and the message names
    // R.id.lytGiftcode.
    missingId: {
      id = R.id.giftcode;
      TextView giftcode = ViewBindings.findChildViewById(rootView, id);
      if (giftcode == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lytGiftcode;
      LinearLayout lytGiftcode = ViewBindings.findChildViewById(rootView, id);
      if (lytGiftcode == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.negative;
      AppCompatButton negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      AppCompatButton positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.tapToCopy;
      TextView tapToCopy = ViewBindings.findChildViewById(rootView, id);
      if (tapToCopy == null) {
        break missingId;
      }

      id = R.id.title;
      // Last lookup; it and the seven before it must all succeed for an instance to be built.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutAlertBinding((LinearLayout) rootView, giftcode, icon, lytGiftcode, msg,
          negative, positive, tapToCopy, title);
    }
    // Only reached after a break. The message uses the resource name that getResourceName gives
    // for id, rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
