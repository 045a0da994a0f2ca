/*
 * Gives typed access to the nineteen child views of the activity_payment layout as final, non-null
 * fields. Both inflate methods inflate the layout and pass the root to bind, which is also public
 * for roots inflated elsewhere. bind checks all nineteen ids one after another in a fixed order.
 * It constructs the object only when every view is present, and otherwise throws a
 * NullPointerException naming the first missing id. A caller therefore either gets every reference
 * or no object at all.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvevio.kharch.R;
import com.galvevio.kharch.ads.sdk.format.BannerLayout;

public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * bind casts the inflated root to RelativeLayout before it reaches this field, so a layout whose
   * root is another class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerLayout BANNER;

  /**
   * The field keeps the capital letter of its id, R.id.Lyt1, because each field name follows its
   * resource id.
   */
  @NonNull
  public final CardView Lyt1;

  @NonNull
  public final TextView amount;

  /**
   * The three amount fields line up with the three lyt layout fields by suffix: Googlepay, Manual
   * and Upi. However, bind treats each of the six as an independent lookup.
   */
  @NonNull
  public final TextView amountGooglepay;

  @NonNull
  public final TextView amountManual;

  @NonNull
  public final TextView amountUpi;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView faq;

  @NonNull
  public final ImageView icons;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout layoutCoin;

  @NonNull
  public final RelativeLayout lytGooglepay;

  @NonNull
  public final RelativeLayout lytManual;

  @NonNull
  public final RelativeLayout lytUpi;

  @NonNull
  public final TextView msg;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toplyt;

  /**
   * Arguments must follow the field order exactly. Several share a type, such as the six TextViews
   * and five RelativeLayouts, so a swapped pair would still compile.
   */
  private ActivityPaymentBinding(@NonNull RelativeLayout rootView, @NonNull BannerLayout BANNER,
      @NonNull CardView Lyt1, @NonNull TextView amount, @NonNull TextView amountGooglepay,
      @NonNull TextView amountManual, @NonNull TextView amountUpi, @NonNull ImageView back,
      @NonNull TextView coin, @NonNull ImageView faq, @NonNull ImageView icons,
      @NonNull ImageView image, @NonNull RelativeLayout layoutCoin,
      @NonNull RelativeLayout lytGooglepay, @NonNull RelativeLayout lytManual,
      @NonNull RelativeLayout lytUpi, @NonNull TextView msg,
      @NonNull RelativeLayout relativeLayout3, @NonNull TextView title,
      @NonNull ConstraintLayout toplyt) {
    this.rootView = rootView;
    this.BANNER = BANNER;
    this.Lyt1 = Lyt1;
    this.amount = amount;
    this.amountGooglepay = amountGooglepay;
    this.amountManual = amountManual;
    this.amountUpi = amountUpi;
    this.back = back;
    this.coin = coin;
    this.faq = faq;
    this.icons = icons;
    this.image = image;
    this.layoutCoin = layoutCoin;
    this.lytGooglepay = lytGooglepay;
    this.lytManual = lytManual;
    this.lytUpi = lytUpi;
    this.msg = msg;
    this.relativeLayout3 = relativeLayout3;
    this.title = title;
    this.toplyt = toplyt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate returns the new root rather than the parent. The parent
    // is passed only for layout parameters.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand. If attachToParent is true, parent must not be null, or
      // this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each block first records the id, then looks it up below rootView, and leaves the labelled
      // block on null. After a break, id names the failing view. A root that is not a ViewGroup
      // makes the first lookup fail, so BANNER is reported.
      id = R.id.BANNER;
      BannerLayout BANNER = ViewBindings.findChildViewById(rootView, id);
      if (BANNER == null) {
        break missingId;
      }

      id = R.id.Lyt1;
      CardView Lyt1 = ViewBindings.findChildViewById(rootView, id);
      if (Lyt1 == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // Ids for the amount views use underscores, such as amount_googlepay, while the lyt ids
      // below are camel case. Error messages show the id as written in the layout.
      id = R.id.amount_googlepay;
      TextView amountGooglepay = ViewBindings.findChildViewById(rootView, id);
      if (amountGooglepay == null) {
        break missingId;
      }

      id = R.id.amount_manual;
      TextView amountManual = ViewBindings.findChildViewById(rootView, id);
      if (amountManual == null) {
        break missingId;
      }

      id = R.id.amount_upi;
      TextView amountUpi = ViewBindings.findChildViewById(rootView, id);
      if (amountUpi == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.faq;
      ImageView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.icons;
      ImageView icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_coin;
      RelativeLayout layoutCoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoin == null) {
        break missingId;
      }

      // Example: if lytManual is missing but the views before it exist, the search passes thirteen
      // blocks and breaks here at the fourteenth, with id equal to R.id.lytManual. msg,
      // relativeLayout3, title and toplyt are not checked.
      id = R.id.lytGooglepay;
      RelativeLayout lytGooglepay = ViewBindings.findChildViewById(rootView, id);
      if (lytGooglepay == null) {
        break missingId;
      }

      id = R.id.lytManual;
      RelativeLayout lytManual = ViewBindings.findChildViewById(rootView, id);
      if (lytManual == null) {
        break missingId;
      }

      id = R.id.lytUpi;
      RelativeLayout lytUpi = ViewBindings.findChildViewById(rootView, id);
      if (lytUpi == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toplyt;
      ConstraintLayout toplyt = ViewBindings.findChildViewById(rootView, id);
      if (toplyt == null) {
        break missingId;
      }

      // This line is reached only when all nineteen lookups returned a view. The root cast is the
      // last check that can still fail.
      return new ActivityPaymentBinding((RelativeLayout) rootView, BANNER, Lyt1, amount,
          amountGooglepay, amountManual, amountUpi, back, coin, faq, icons, image, layoutCoin,
          lytGooglepay, lytManual, lytUpi, msg, relativeLayout3, title, toplyt);
    }
    // getResourceName turns the stored int into a readable name of the form package:id/entry. For
    // example, a missing coin view produces a message ending in package:id/coin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
