/*
 * Gives typed access to the twelve child views of the activity_math_quiz layout, so callers do not
 * look them up by id. Both inflate methods end in bind, and bind can also be handed a root that
 * was inflated elsewhere. bind finds every child in a fixed order and then either builds the
 * object or throws. Any instance therefore holds all twelve references, and they never change
 * afterwards.
 */
package com.galvevio.kharch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvevio.kharch.R;
import com.galvevio.kharch.ads.sdk.format.BannerLayout;

public final class ActivityMathQuizBinding implements ViewBinding {
  /**
   * This field is reached only through getRoot. bind casts the layout root to RelativeLayout, so a
   * root of any other class fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerLayout BANNER;

  @NonNull
  public final EditText ans;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CardView cvNative;

  @NonNull
  public final ImageView faq;

  @NonNull
  public final TextView limit;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final AppCompatButton play;

  @NonNull
  public final TextView que;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AppCompatButton verify;

  private ActivityMathQuizBinding(@NonNull RelativeLayout rootView, @NonNull BannerLayout BANNER,
      @NonNull EditText ans, @NonNull ImageView back, @NonNull LinearLayout content,
      @NonNull CardView cvNative, @NonNull ImageView faq, @NonNull TextView limit,
      @NonNull FrameLayout nativeContainer, @NonNull AppCompatButton play, @NonNull TextView que,
      @NonNull RelativeLayout toolbar, @NonNull AppCompatButton verify) {
    this.rootView = rootView;
    this.BANNER = BANNER;
    this.ans = ans;
    this.back = back;
    this.content = content;
    this.cvNative = cvNative;
    this.faq = faq;
    this.limit = limit;
    this.nativeContainer = nativeContainer;
    this.play = play;
    this.que = que;
    this.toolbar = toolbar;
    this.verify = verify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMathQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMathQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attaching is wanted. With true, LayoutInflater would
    // return the parent instead of the new root, and bind needs the root. The parent is still
    // passed so that the root's layout parameters come from it.
    View root = inflater.inflate(R.layout.activity_math_quiz, parent, false);
    if (attachToParent) {
      // The parent is declared nullable but is used here, so passing true with a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMathQuizBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
      // The lookups run in this order, so only the first missing view is reported.
      id = R.id.BANNER;
      // findChildViewById searches only below rootView. If rootView is not a ViewGroup, this
      // returns null and BANNER is reported as missing.
      BannerLayout BANNER = ViewBindings.findChildViewById(rootView, id);
      if (BANNER == null) {
        break missingId;
      }

      id = R.id.ans;
      EditText ans = ViewBindings.findChildViewById(rootView, id);
      if (ans == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cvNative;
      CardView cvNative = ViewBindings.findChildViewById(rootView, id);
      if (cvNative == null) {
        break missingId;
      }

      id = R.id.faq;
      ImageView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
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

      id = R.id.play;
      AppCompatButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.que;
      TextView que = ViewBindings.findChildViewById(rootView, id);
      if (que == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verify;
      AppCompatButton verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups found a view.
      return new ActivityMathQuizBinding((RelativeLayout) rootView, BANNER, ans, back, content,
          cvNative, faq, limit, nativeContainer, play, que, toolbar, verify);
    }
    // Example: if ans is absent, the BANNER lookup passes, and the ans lookup breaks with id equal
    // to R.id.ans. The message then ends with that id's full resource name, in the form
    // package:id/ans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
