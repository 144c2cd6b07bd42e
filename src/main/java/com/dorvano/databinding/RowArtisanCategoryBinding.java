/*
 * Wraps the row_artisan_category layout, whose root is itself an ArtisanVerticalCategoryView, so
 * bind needs no id lookups: it checks for null, casts the root, and stores it as both fields.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;
import com.dorvano.getirartisan.ui.customview.verticalcategories.ArtisanVerticalCategoryView;

public final class RowArtisanCategoryBinding implements ViewBinding {
  @NonNull
  public final ArtisanVerticalCategoryView rootView;

  /**
   * Same object as rootView; both are the cast root.
   */
  @NonNull
  public final ArtisanVerticalCategoryView categoryVerticalView;

  public RowArtisanCategoryBinding(@NonNull ArtisanVerticalCategoryView rootView,
      @NonNull ArtisanVerticalCategoryView categoryVerticalView) {
    this.rootView = rootView;
    this.categoryVerticalView = categoryVerticalView;
  }

  @Override
  @NonNull
  public ArtisanVerticalCategoryView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisanCategoryBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else touches rootView before the cast, so a null root is
    // caught here and fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException.
    ArtisanVerticalCategoryView categoryVerticalView = (ArtisanVerticalCategoryView) rootView;

    return new RowArtisanCategoryBinding((ArtisanVerticalCategoryView) rootView,
        categoryVerticalView);
  }

  @NonNull
  public static RowArtisanCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_artisan_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
