/*
 * Binds the fragment_profile layout to an object holding its LinearLayout root, a RoundedImageView
 * named profile and eight TextViews. The single inflate inflates with no parent and hands the root
 * to bind. bind looks up the nine children by id, throws on the first one absent, and constructs
 * the object only when all are present.
 */
package com.galvevio.kharch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvevio.kharch.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView helpFaq;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final RoundedImageView profile;

  @NonNull
  public final TextView rateus;

  @NonNull
  public final TextView rewardHistory;

  @NonNull
  public final TextView terms;

  /**
   * Private; bind is the only caller, and it passes arguments in the same order as its lookups,
   * each already checked against null.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView coin,
      @NonNull TextView email, @NonNull TextView helpFaq, @NonNull TextView name,
      @NonNull TextView privacyPolicy, @NonNull RoundedImageView profile, @NonNull TextView rateus,
      @NonNull TextView rewardHistory, @NonNull TextView terms) {
    this.rootView = rootView;
    this.coin = coin;
    this.email = email;
    this.helpFaq = helpFaq;
    this.name = name;
    this.privacyPolicy = privacyPolicy;
    this.profile = profile;
    this.rateus = rateus;
    this.rewardHistory = rewardHistory;
    this.terms = terms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and there is no attaching overload, so the returned root gets no
    // LayoutParams from the inflater and the caller must add it to a parent.
    View root = inflater.inflate(R.layout.fragment_profile, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so a break leaves it at the missing view: R.id.name if coin,
    // email and helpFaq were found but name was not.
    int id;
    missingId: {
      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.helpFaq;
      TextView helpFaq = ViewBindings.findChildViewById(rootView, id);
      if (helpFaq == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.profile;
      // The view under R.id.profile must be a RoundedImageView; any other class fails at this
      // assignment with ClassCastException instead of the missing-view error.
      RoundedImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.rateus;
      TextView rateus = ViewBindings.findChildViewById(rootView, id);
      if (rateus == null) {
        break missingId;
      }

      id = R.id.rewardHistory;
      TextView rewardHistory = ViewBindings.findChildViewById(rootView, id);
      if (rewardHistory == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must be a LinearLayout.
      return new FragmentProfileBinding((LinearLayout) rootView, coin, email, helpFaq, name,
          privacyPolicy, profile, rateus, rewardHistory, terms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
