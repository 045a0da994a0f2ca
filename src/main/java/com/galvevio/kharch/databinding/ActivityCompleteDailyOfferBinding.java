/*
 * A view binding for activity_complete_daily_offer. inflate creates the layout, and bind checks
 * each of seven required children by id before building the binding. The binding exposes the back
 * button, coins, description, both offer buttons, image and title as final fields, with the
 * LinearLayout as root. A missing child makes bind throw NullPointerException naming it, so
 * callers never get a partial binding.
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

public final class ActivityCompleteDailyOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView desc;

  @NonNull
  public final AppCompatButton filloffer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatButton startoffer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only route in is bind, after every lookup has succeeded.
   */
  private ActivityCompleteDailyOfferBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView coins, @NonNull TextView desc, @NonNull AppCompatButton filloffer,
      @NonNull ImageView image, @NonNull AppCompatButton startoffer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.coins = coins;
    this.desc = desc;
    this.filloffer = filloffer;
    this.image = image;
    this.startoffer = startoffer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteDailyOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteDailyOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately so bind always gets the layout root rather than the
    // parent that inflate would return with true.
    View root = inflater.inflate(R.layout.activity_complete_daily_offer, parent, false);
    // Requires a non-null parent when true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteDailyOfferBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error path with id still holding the
    // id that failed.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // filloffer and startoffer are both AppCompatButtons; their order here follows the fields,
      // not the screen.
      id = R.id.filloffer;
      AppCompatButton filloffer = ViewBindings.findChildViewById(rootView, id);
      if (filloffer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.startoffer;
      AppCompatButton startoffer = ViewBindings.findChildViewById(rootView, id);
      if (startoffer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityCompleteDailyOfferBinding((LinearLayout) rootView, back, coins, desc,
          filloffer, image, startoffer, tvTitle);
    }
    // The resource name makes the error message point to the exact view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
