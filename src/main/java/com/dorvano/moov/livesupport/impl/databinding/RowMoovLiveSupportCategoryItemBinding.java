/*
 * Wraps the row_moov_live_support_category_item layout, whose root is itself the single
 * AppCompatTextView, so the binding exposes only that root. inflate creates the view and passes it
 * to bind, which checks for null and casts, with no child lookups needed.
 */
package com.dorvano.moov.livesupport.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorvano.moov.livesupport.impl.R;

public final class RowMoovLiveSupportCategoryItemBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public RowMoovLiveSupportCategoryItemBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMoovLiveSupportCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMoovLiveSupportCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the row is inflated detached and added by hand on request, so the
    // row itself is returned rather than the parent.
    View root = inflater.inflate(R.layout.row_moov_live_support_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMoovLiveSupportCategoryItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an AppCompatTextView.
    return new RowMoovLiveSupportCategoryItemBinding((AppCompatTextView) rootView);
  }
}
