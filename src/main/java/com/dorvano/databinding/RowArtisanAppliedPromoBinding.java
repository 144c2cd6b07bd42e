/*
 * Exposes the views of the row_artisan_applied_promo layout, a ConstraintLayout root holding a
 * rounded thumbnail and a title. The container field is the root itself, so bind searches by id
 * only for the thumbnail and the title and throws if either is absent. inflate creates the layout
 * and calls bind.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;

public final class RowArtisanAppliedPromoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout rowAppliedPromoContainerLayout;

  @NonNull
  public final GARoundedImageView rowAppliedPromoThumbnailImageView;

  @NonNull
  public final TextView rowAppliedPromoTitleTextview;

  public RowArtisanAppliedPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rowAppliedPromoContainerLayout,
      @NonNull GARoundedImageView rowAppliedPromoThumbnailImageView,
      @NonNull TextView rowAppliedPromoTitleTextview) {
    this.rootView = rootView;
    this.rowAppliedPromoContainerLayout = rowAppliedPromoContainerLayout;
    this.rowAppliedPromoThumbnailImageView = rowAppliedPromoThumbnailImageView;
    this.rowAppliedPromoTitleTextview = rowAppliedPromoTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root cast comes first, before id is assigned, so a root of another type fails with
   * ClassCastException before any lookup. Only two ids are checked; if the thumbnail is absent,
   * the title is never searched for.
   */
  @NonNull
  public static RowArtisanAppliedPromoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      ConstraintLayout rowAppliedPromoContainerLayout = (ConstraintLayout) rootView;

      id = R.id.rowAppliedPromo_thumbnailImageView;
      GARoundedImageView rowAppliedPromoThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (rowAppliedPromoThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.rowAppliedPromo_titleTextView;
      TextView rowAppliedPromoTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (rowAppliedPromoTitleTextview == null) {
        break missingId;
      }

      return new RowArtisanAppliedPromoBinding((ConstraintLayout) rootView,
          rowAppliedPromoContainerLayout, rowAppliedPromoThumbnailImageView,
          rowAppliedPromoTitleTextview);
    }
    // Only reachable after a break, and each break follows an assignment to id, so id is set when
    // its name is read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowArtisanAppliedPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanAppliedPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while the root stays detached until addView runs for
    // attachToParent true.
    View root = inflater.inflate(R.layout.row_artisan_applied_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
