/*
 * Wraps the support form layout (R.layout.layout_support) with one typed field per required child:
 * three text inputs, an icon, a title and two buttons. inflate builds the view tree and passes its
 * root to bind, and bind can also be called directly on a root inflated elsewhere. bind looks up
 * the children in a fixed order and throws on the first one that is absent, so a returned binding
 * never has a null field. No field refers to the root itself; only getRoot does.
 */
package com.galvevio.kharch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.galvevio.kharch.R;

public final class LayoutSupportBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view to RelativeLayout only after all seven lookups
   * succeed, so a root of the wrong type shows up as a ClassCastException after a complete search.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextInputEditText message;

  @NonNull
  public final AppCompatButton negative;

  @NonNull
  public final AppCompatButton positive;

  @NonNull
  public final TextInputEditText subject;

  @NonNull
  public final TextView title;

  private LayoutSupportBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText email, @NonNull ImageView icon,
      @NonNull TextInputEditText message, @NonNull AppCompatButton negative,
      @NonNull AppCompatButton positive, @NonNull TextInputEditText subject,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.email = email;
    this.icon = icon;
    this.message = message;
    this.negative = negative;
    this.positive = positive;
    this.subject = subject;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no layout params come from a container and the caller
    // must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, so a null parent is fine unless
    // attachToParent is true, in which case addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupportBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds the first missing id in this
    // order, e.g. R.id.message if email and icon were found.
    int id;
    missingId: {
      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextInputEditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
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

      id = R.id.subject;
      TextInputEditText subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast happens only here, once every child is known to exist.
      return new LayoutSupportBinding((RelativeLayout) rootView, email, icon, message, negative,
          positive, subject, title);
    }
    // Reports the resource name, e.g. "com.galvevio.kharch:id/email", rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
