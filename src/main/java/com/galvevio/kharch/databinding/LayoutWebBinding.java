/*
 * Wraps the web dialog layout (R.layout.layout_web), which holds a WebView, a title and two
 * buttons under a RelativeLayout root. inflate builds the view tree and passes its root to bind,
 * which can also be used on a root inflated elsewhere. bind requires all four children and throws
 * on the first missing one in its lookup order, so a returned binding has no null fields.
 */
package com.galvevio.kharch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvevio.kharch.R;

public final class LayoutWebBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast to RelativeLayout happens only after every child lookup
   * succeeds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton negative;

  @NonNull
  public final AppCompatButton positive;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  private LayoutWebBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton negative,
      @NonNull AppCompatButton positive, @NonNull TextView title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params because attach is false. addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebBinding bind(@NonNull View rootView) {
    // Because id is set before each search, a break leaves the failing id for the message. If
    // webView alone is missing, for example, the message names webView after the other three
    // lookups succeed.
    int id;
    missingId: {
      id = R.id.negative;
      AppCompatButton negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      AppCompatButton positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all four children were found.
      return new LayoutWebBinding((RelativeLayout) rootView, negative, positive, title, webView);
    }
    // Names the missing view, e.g. "com.galvevio.kharch:id/webView", in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
