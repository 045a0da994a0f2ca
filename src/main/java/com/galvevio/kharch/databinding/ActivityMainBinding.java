/*
 * Wraps the activity_main layout in an object that holds its LinearLayout root, one FrameLayout
 * and six AppCompatButtons as typed fields. inflate builds the tree from R.layout.activity_main,
 * optionally adds it to a parent, and passes the root to bind. bind resolves the seven children by
 * id in field order before it constructs the instance.
 */
package com.galvevio.kharch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvevio.kharch.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton captcha;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatButton home;

  @NonNull
  public final AppCompatButton leaderboard;

  @NonNull
  public final AppCompatButton profile;

  @NonNull
  public final AppCompatButton promo;

  @NonNull
  public final AppCompatButton refer;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the seven
   * children is null.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton captcha, @NonNull FrameLayout container, @NonNull AppCompatButton home, @NonNull AppCompatButton leaderboard, @NonNull AppCompatButton profile, @NonNull AppCompatButton promo, @NonNull AppCompatButton refer) {
    this.rootView = rootView;
    this.captcha = captcha;
    this.container = container;
    this.home = home;
    this.leaderboard = leaderboard;
    this.profile = profile;
    this.promo = promo;
    this.refer = refer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root, which bind
    // needs. The manual addView that follows needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out past the return to the throw below, with id
    // still holding the id that failed, so only the first missing child in field order is
    // reported.
    missingId: {
      id = R.id.captcha;
      AppCompatButton captcha = ViewBindings.findChildViewById(rootView, id);
      if (captcha == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.home;
      AppCompatButton home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.leaderboard;
      AppCompatButton leaderboard = ViewBindings.findChildViewById(rootView, id);
      if (leaderboard == null) {
        break missingId;
      }

      id = R.id.profile;
      AppCompatButton profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.promo;
      AppCompatButton promo = ViewBindings.findChildViewById(rootView, id);
      if (promo == null) {
        break missingId;
      }

      id = R.id.refer;
      AppCompatButton refer = ViewBindings.findChildViewById(rootView, id);
      if (refer == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, captcha, container, home, leaderboard, profile, promo, refer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
