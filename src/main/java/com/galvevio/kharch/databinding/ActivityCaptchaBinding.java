/*
 * A view binding for activity_captcha. inflate builds the layout, and bind looks up each required
 * child by id. The binding holds the LinearLayout root plus eight child views as final fields, so
 * callers reach them without findViewById. If any id is absent, bind throws NullPointerException
 * naming that resource, and no partial binding is returned.
 */
package com.galvevio.kharch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvevio.kharch.R;

public final class ActivityCaptchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView captcha;

  @NonNull
  public final CardView cvNative;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final TextView limit;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final AppCompatButton verify;

  /**
   * Private: instances come only from bind, which has already checked that every view exists.
   */
  private ActivityCaptchaBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView captcha, @NonNull CardView cvNative, @NonNull EditText etCaptcha,
      @NonNull TextView limit, @NonNull FrameLayout nativeContainer,
      @NonNull AppCompatButton submit, @NonNull AppCompatButton verify) {
    this.rootView = rootView;
    this.back = back;
    this.captcha = captcha;
    this.cvNative = cvNative;
    this.etCaptcha = etCaptcha;
    this.limit = limit;
    this.nativeContainer = nativeContainer;
    this.submit = submit;
    this.verify = verify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false so bind receives the layout's own root; inflating
    // with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_captcha, parent, false);
    // Attaching needs a non-null parent; true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptchaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was missing.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.captcha;
      ImageView captcha = ViewBindings.findChildViewById(rootView, id);
      if (captcha == null) {
        break missingId;
      }

      id = R.id.cvNative;
      CardView cvNative = ViewBindings.findChildViewById(rootView, id);
      if (cvNative == null) {
        break missingId;
      }

      id = R.id.etCaptcha;
      EditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.limit;
      TextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.nativeContainer;
      FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.verify;
      AppCompatButton verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ActivityCaptchaBinding((LinearLayout) rootView, back, captcha, cvNative, etCaptcha,
          limit, nativeContainer, submit, verify);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
