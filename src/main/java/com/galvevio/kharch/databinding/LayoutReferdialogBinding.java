/*
 * Wraps the referral dialog layout (R.layout.layout_referdialog) in an object that holds a typed
 * reference to each of its required views, so callers do not repeat view lookups. Callers get an
 * instance from inflate, which builds the view tree and passes its root to bind, or from bind on a
 * root inflated elsewhere. bind finds the children in a fixed order and stops at the first one
 * that is absent, so any binding it returns has every field non-null. The root ConstraintLayout is
 * also exposed as referDialogs, so both names point to one object.
 */
package com.galvevio.kharch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.galvevio.kharch.R;

public final class LayoutReferdialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a layout whose root has
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout activityContact;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText refer;

  @NonNull
  public final ConstraintLayout referDialogs;

  @NonNull
  public final AppCompatButton skip;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextInputLayout supportInputLayoutName;

  private LayoutReferdialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout activityContact, @NonNull ImageView imageView, @NonNull TextView name,
      @NonNull EditText refer, @NonNull ConstraintLayout referDialogs,
      @NonNull AppCompatButton skip, @NonNull AppCompatButton submit,
      @NonNull TextInputLayout supportInputLayoutName) {
    this.rootView = rootView;
    this.activityContact = activityContact;
    this.imageView = imageView;
    this.name = name;
    this.refer = refer;
    this.referDialogs = referDialogs;
    this.skip = skip;
    this.submit = submit;
    this.supportInputLayoutName = supportInputLayoutName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReferdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReferdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attach is
    // always false here. Attaching is done by addView below, so attachToParent true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_referdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReferdialogBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup. When a break leaves the block, id still holds the view
    // that was not found, and the first missing view in this order is the one reported.
    int id;
    missingId: {
      id = R.id.activity_contact;
      RelativeLayout activityContact = ViewBindings.findChildViewById(rootView, id);
      if (activityContact == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.refer;
      EditText refer = ViewBindings.findChildViewById(rootView, id);
      if (refer == null) {
        break missingId;
      }

      // This is not a lookup. referDialogs is the root itself, so it cannot be missing, but the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout referDialogs = (ConstraintLayout) rootView;

      id = R.id.skip;
      AppCompatButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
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

      // Reached only when every lookup above returned non-null.
      return new LayoutReferdialogBinding((ConstraintLayout) rootView, activityContact, imageView,
          name, refer, referDialogs, skip, submit, supportInputLayoutName);
    }
    // Turns the int id into a readable name for the message, in the form "package:id/entry", e.g.
    // "com.galvevio.kharch:id/refer".
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing child ends binding here instead of producing a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
