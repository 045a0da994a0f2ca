/*
 * Binds the toolbar menu layout (R.layout.layout_toolbarmenu) to typed fields: one RelativeLayout,
 * six LinearLayout rows and the root ConstraintLayout. inflate builds the view tree and passes its
 * root to bind, and bind can also wrap a root inflated elsewhere. The lookups run in a fixed
 * order, and the first missing id ends binding with a NullPointerException that names it, so a
 * returned binding never has a null field. toolbarBottom and getRoot() return the same
 * ConstraintLayout.
 */
package com.galvevio.kharch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvevio.kharch.R;

public final class LayoutToolbarmenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.activity_contact inside this layout's own tree, so each inflation gets its own
   * instance.
   */
  @NonNull
  public final RelativeLayout activityContact;

  @NonNull
  public final LinearLayout linFaq;

  @NonNull
  public final LinearLayout linHistory;

  @NonNull
  public final LinearLayout linLeaderboard;

  @NonNull
  public final LinearLayout linPrivacyPolicy;

  @NonNull
  public final LinearLayout linRateus;

  @NonNull
  public final LinearLayout linShare;

  /**
   * The same object as rootView. bind assigns it by casting the root instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout toolbarBottom;

  private LayoutToolbarmenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout activityContact, @NonNull LinearLayout linFaq,
      @NonNull LinearLayout linHistory, @NonNull LinearLayout linLeaderboard,
      @NonNull LinearLayout linPrivacyPolicy, @NonNull LinearLayout linRateus,
      @NonNull LinearLayout linShare, @NonNull ConstraintLayout toolbarBottom) {
    this.rootView = rootView;
    this.activityContact = activityContact;
    this.linFaq = linFaq;
    this.linHistory = linHistory;
    this.linLeaderboard = linLeaderboard;
    this.linPrivacyPolicy = linPrivacyPolicy;
    this.linRateus = linRateus;
    this.linShare = linShare;
    this.toolbarBottom = toolbarBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarmenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at inflate time. With attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_toolbarmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarmenuBinding bind(@NonNull View rootView) {
    // Assigning id before each search leaves the failing id in place after a break. For example,
    // if lin_faq is absent, the message names lin_faq and the later rows are never searched.
    int id;
    missingId: {
      id = R.id.activity_contact;
      RelativeLayout activityContact = ViewBindings.findChildViewById(rootView, id);
      if (activityContact == null) {
        break missingId;
      }

      id = R.id.lin_faq;
      LinearLayout linFaq = ViewBindings.findChildViewById(rootView, id);
      if (linFaq == null) {
        break missingId;
      }

      id = R.id.lin_history;
      LinearLayout linHistory = ViewBindings.findChildViewById(rootView, id);
      if (linHistory == null) {
        break missingId;
      }

      id = R.id.lin_leaderboard;
      LinearLayout linLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (linLeaderboard == null) {
        break missingId;
      }

      id = R.id.lin_privacy_policy;
      LinearLayout linPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (linPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.lin_rateus;
      LinearLayout linRateus = ViewBindings.findChildViewById(rootView, id);
      if (linRateus == null) {
        break missingId;
      }

      id = R.id.lin_share;
      LinearLayout linShare = ViewBindings.findChildViewById(rootView, id);
      if (linShare == null) {
        break missingId;
      }

      // No search is made because the root itself is the toolbar. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout toolbarBottom = (ConstraintLayout) rootView;

      // Reached only when all six child lookups succeeded.
      return new LayoutToolbarmenuBinding((ConstraintLayout) rootView, activityContact, linFaq,
          linHistory, linLeaderboard, linPrivacyPolicy, linRateus, linShare, toolbarBottom);
    }
    // Converts the id to its resource name for the message, e.g. "com.galvevio.kharch:id/lin_faq".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
