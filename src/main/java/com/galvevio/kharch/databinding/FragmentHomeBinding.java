/*
 * Binds the fragment_home layout, whose root is a NestedScrollView, to an object exposing nineteen
 * of its descendants as public final fields. The only factory that inflates is the one-argument
 * inflate, and it always inflates without a parent. bind then resolves each child by id in a fixed
 * order and constructs the object only when none is missing, so every field is non-null on any
 * returned instance.
 */
package com.galvevio.kharch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvevio.kharch.R;
import com.smarteist.autoimageslider.SliderView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView appname;

  @NonNull
  public final TextView coins;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final CardView cvCpi;

  @NonNull
  public final CardView cvDailyoffer;

  @NonNull
  public final CardView cvGame;

  @NonNull
  public final CardView cvMathQuiz;

  @NonNull
  public final CardView cvOfferwall;

  @NonNull
  public final CardView cvReadArticle;

  @NonNull
  public final CardView cvRewards;

  @NonNull
  public final CardView cvScratch;

  @NonNull
  public final CardView cvSpin;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final SliderView imageSlider1;

  @NonNull
  public final RelativeLayout layoutNoResult;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final LinearLayout lytBalance;

  @NonNull
  public final RecyclerView rv;

  /**
   * Takes the root first and then the children in the order bind finds them. Adding a view means
   * changing the field, this parameter list and the constructor call in bind together.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull TextView appname,
      @NonNull TextView coins, @NonNull CardView cvBanner, @NonNull CardView cvCpi,
      @NonNull CardView cvDailyoffer, @NonNull CardView cvGame, @NonNull CardView cvMathQuiz,
      @NonNull CardView cvOfferwall, @NonNull CardView cvReadArticle, @NonNull CardView cvRewards,
      @NonNull CardView cvScratch, @NonNull CardView cvSpin, @NonNull CardView cvVideo,
      @NonNull SliderView imageSlider, @NonNull SliderView imageSlider1,
      @NonNull RelativeLayout layoutNoResult, @NonNull LottieAnimationView loader,
      @NonNull LinearLayout lytBalance, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.appname = appname;
    this.coins = coins;
    this.cvBanner = cvBanner;
    this.cvCpi = cvCpi;
    this.cvDailyoffer = cvDailyoffer;
    this.cvGame = cvGame;
    this.cvMathQuiz = cvMathQuiz;
    this.cvOfferwall = cvOfferwall;
    this.cvReadArticle = cvReadArticle;
    this.cvRewards = cvRewards;
    this.cvScratch = cvScratch;
    this.cvSpin = cvSpin;
    this.cvVideo = cvVideo;
    this.imageSlider = imageSlider;
    this.imageSlider1 = imageSlider1;
    this.layoutNoResult = layoutNoResult;
    this.loader = loader;
    this.lytBalance = lytBalance;
    this.rv = rv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Overrides ViewBinding.getRoot with the narrower NestedScrollView return type, so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, and no overload accepts a parent. The root's layout_ attributes
    // therefore get no LayoutParams here, and the caller must place the returned root in a view
    // hierarchy itself.
    View root = inflater.inflate(R.layout.fragment_home, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, so every break leaves it pointing at the first
    // child not found. With cvGame absent, for example, the earlier five lookups succeed and the
    // exception names R.id.cvGame.
    int id;
    missingId: {
      id = R.id.appname;
      // findChildViewById walks rootView's descendants for this id and returns null if none
      // matches; the TextView type is imposed by the assignment.
      TextView appname = ViewBindings.findChildViewById(rootView, id);
      if (appname == null) {
        break missingId;
      }

      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.cvBanner;
      CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.cvCpi;
      CardView cvCpi = ViewBindings.findChildViewById(rootView, id);
      if (cvCpi == null) {
        break missingId;
      }

      id = R.id.cvDailyoffer;
      CardView cvDailyoffer = ViewBindings.findChildViewById(rootView, id);
      if (cvDailyoffer == null) {
        break missingId;
      }

      id = R.id.cvGame;
      CardView cvGame = ViewBindings.findChildViewById(rootView, id);
      if (cvGame == null) {
        break missingId;
      }

      id = R.id.cvMathQuiz;
      CardView cvMathQuiz = ViewBindings.findChildViewById(rootView, id);
      if (cvMathQuiz == null) {
        break missingId;
      }

      id = R.id.cvOfferwall;
      CardView cvOfferwall = ViewBindings.findChildViewById(rootView, id);
      if (cvOfferwall == null) {
        break missingId;
      }

      id = R.id.cvReadArticle;
      CardView cvReadArticle = ViewBindings.findChildViewById(rootView, id);
      if (cvReadArticle == null) {
        break missingId;
      }

      id = R.id.cvRewards;
      CardView cvRewards = ViewBindings.findChildViewById(rootView, id);
      if (cvRewards == null) {
        break missingId;
      }

      id = R.id.cvScratch;
      CardView cvScratch = ViewBindings.findChildViewById(rootView, id);
      if (cvScratch == null) {
        break missingId;
      }

      id = R.id.cvSpin;
      CardView cvSpin = ViewBindings.findChildViewById(rootView, id);
      if (cvSpin == null) {
        break missingId;
      }

      id = R.id.cvVideo;
      CardView cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      // imageSlider1 has its own id, separate from R.id.imageSlider, and both views must exist for
      // bind to succeed.
      id = R.id.imageSlider1;
      SliderView imageSlider1 = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider1 == null) {
        break missingId;
      }

      // The field layoutNoResult is bound from R.id.layout_no_result, not from an id spelled like
      // the field.
      id = R.id.layout_no_result;
      RelativeLayout layoutNoResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResult == null) {
        break missingId;
      }

      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.lytBalance;
      LinearLayout lytBalance = ViewBindings.findChildViewById(rootView, id);
      if (lytBalance == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only with all nineteen children found; the cast throws ClassCastException if
      // fragment_home's root is not a NestedScrollView.
      return new FragmentHomeBinding((NestedScrollView) rootView, appname, coins, cvBanner, cvCpi,
          cvDailyoffer, cvGame, cvMathQuiz, cvOfferwall, cvReadArticle, cvRewards, cvScratch,
          cvSpin, cvVideo, imageSlider, imageSlider1, layoutNoResult, loader, lytBalance, rv);
    }
    // Reached only by a break. The message carries the resource name of id rather than its number,
    // and the exception thrown is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
