/*
 * Binds the activity_promo_report layout: a RelativeLayout root holding a BannerLayout, a
 * RelativeLayout with id layout_no_result, a RecyclerView and a view with id layout_tool. inflate
 * builds the tree and passes it to bind. bind looks up the four ids in order and fails with a
 * NullPointerException naming the first absent one. The layout_tool view is not stored as a raw
 * view but wrapped by ToolbarBinding.bind, so callers reach it through that nested binding.
 */
package com.galvevio.kharch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvevio.kharch.R;
import com.galvevio.kharch.ads.sdk.format.BannerLayout;

public final class ActivityPromoReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerLayout BANNER;

  @NonNull
  public final RelativeLayout layoutNoResult;

  /**
   * This field holds a nested ToolbarBinding for the view under layout_tool, not the view itself.
   */
  @NonNull
  public final ToolbarBinding layoutTool;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityPromoReportBinding(@NonNull RelativeLayout rootView, @NonNull BannerLayout BANNER,
      @NonNull RelativeLayout layoutNoResult, @NonNull ToolbarBinding layoutTool,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.BANNER = BANNER;
    this.layoutNoResult = layoutNoResult;
    this.layoutTool = layoutTool;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_promo_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoReportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.BANNER;
      BannerLayout BANNER = ViewBindings.findChildViewById(rootView, id);
      if (BANNER == null) {
        break missingId;
      }

      id = R.id.layout_no_result;
      RelativeLayout layoutNoResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResult == null) {
        break missingId;
      }

      id = R.id.layout_tool;
      // This is looked up as a plain View because it is passed on to ToolbarBinding.bind rather
      // than used directly. The null check still reports layout_tool if that view is absent.
      View layoutTool = ViewBindings.findChildViewById(rootView, id);
      if (layoutTool == null) {
        break missingId;
      }
      // The nested binding is created before recyclerview is checked. If recyclerview turns out to
      // be missing, this binding is dropped when the exception is thrown.
      ToolbarBinding binding_layoutTool = ToolbarBinding.bind(layoutTool);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups and the nested bind have
      // completed.
      return new ActivityPromoReportBinding((RelativeLayout) rootView, BANNER, layoutNoResult,
          binding_layoutTool, recyclerview);
    }
    // For example, an absent list is reported as "Missing required view with ID:
    // com.galvevio.kharch:id/recyclerview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
