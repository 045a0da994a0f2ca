/*
 * Binds the fragment_refer layout to its LinearLayout root and three children: a LinearLayout, a
 * TextView and an AppCompatButton. inflate inflates without a parent and passes the root to bind.
 * bind finds the three by id and throws, naming the first that is missing.
 */
package com.galvevio.kharch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvevio.kharch.R;

public final class FragmentReferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytCopy;

  @NonNull
  public final TextView refercode;

  @NonNull
  public final AppCompatButton share;

  private FragmentReferBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lytCopy,
      @NonNull TextView refercode, @NonNull AppCompatButton share) {
    this.rootView = rootView;
    this.lytCopy = lytCopy;
    this.refercode = refercode;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates without a parent; attaching the returned root is left to the caller.
    View root = inflater.inflate(R.layout.fragment_refer, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentReferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is lyt_copy while the field is lytCopy, and this line is where the two are tied
      // together.
      id = R.id.lyt_copy;
      LinearLayout lytCopy = ViewBindings.findChildViewById(rootView, id);
      if (lytCopy == null) {
        break missingId;
      }

      id = R.id.refercode;
      TextView refercode = ViewBindings.findChildViewById(rootView, id);
      if (refercode == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentReferBinding((LinearLayout) rootView, lytCopy, refercode, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
