/*
 * Binds the layout_click layout to typed fields: a LinearLayout root holding one AppCompatButton
 * with id cnt. Both inflate overloads end in bind, which looks the button up once. If the button
 * is missing, bind throws a NullPointerException naming that id, so a returned binding always
 * holds a non-null cnt.
 */
package com.galvevio.kharch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvevio.kharch.R;

public final class LayoutClickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cnt;

  private LayoutClickBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton cnt) {
    this.rootView = rootView;
    this.cnt = cnt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so passing attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClickBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path, with id still
    // set to the view that was not found.
    missingId: {
      id = R.id.cnt;
      AppCompatButton cnt = ViewBindings.findChildViewById(rootView, id);
      if (cnt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutClickBinding((LinearLayout) rootView, cnt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
