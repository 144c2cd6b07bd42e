/*
 * Wraps the row_banner layout, whose root is itself the banner item, so rootView and bannerItem
 * hold the same GABannerItemView; both inflate overloads inflate the layout, then hand the view to
 * bind.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GABannerItemView;

public final class RowBannerBinding implements ViewBinding {
  @NonNull
  public final GABannerItemView rootView;

  @NonNull
  public final GABannerItemView bannerItem;

  public RowBannerBinding(@NonNull GABannerItemView rootView, @NonNull GABannerItemView bannerItem) {
    this.rootView = rootView;
    this.bannerItem = bannerItem;
  }

  @Override
  @NonNull
  public GABannerItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards; if attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.row_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBannerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so null is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a GABannerItemView.
    GABannerItemView bannerItem = (GABannerItemView) rootView;

    return new RowBannerBinding((GABannerItemView) rootView, bannerItem);
  }
}
