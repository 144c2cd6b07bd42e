/*
 * Holds the views of the row_artisan_applicable_promo layout: a button, a description, a rounded
 * thumbnail and a title under a ConstraintLayout root. bind finds four of them by id and treats
 * the root itself as the container, throwing with the resource name of the id it cannot find.
 * inflate builds the layout and passes it to bind.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;

public final class RowArtisanApplicablePromoBinding implements ViewBinding {
  /**
   * Shares its object with rowApplicablePromoContainer; bind stores the same root in both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as Button; bind assigns the result of the generic findChildViewById lookup to it, so a
   * view of another type under that id fails at runtime with ClassCastException.
   */
  @NonNull
  public final Button rowApplicablePromoButtonTextView;

  @NonNull
  public final ConstraintLayout rowApplicablePromoContainer;

  @NonNull
  public final TextView rowApplicablePromoDescriptionTextView;

  @NonNull
  public final GARoundedImageView rowApplicablePromoThumbnailImageView;

  @NonNull
  public final TextView rowApplicablePromoTitleTextView;

  public RowArtisanApplicablePromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button rowApplicablePromoButtonTextView,
      @NonNull ConstraintLayout rowApplicablePromoContainer,
      @NonNull TextView rowApplicablePromoDescriptionTextView,
      @NonNull GARoundedImageView rowApplicablePromoThumbnailImageView,
      @NonNull TextView rowApplicablePromoTitleTextView) {
    this.rootView = rootView;
    this.rowApplicablePromoButtonTextView = rowApplicablePromoButtonTextView;
    this.rowApplicablePromoContainer = rowApplicablePromoContainer;
    this.rowApplicablePromoDescriptionTextView = rowApplicablePromoDescriptionTextView;
    this.rowApplicablePromoThumbnailImageView = rowApplicablePromoThumbnailImageView;
    this.rowApplicablePromoTitleTextView = rowApplicablePromoTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The order of checks is button, description, thumbnail, title. If the root is not a
   * ConstraintLayout, the cast at the container step throws ClassCastException before the later
   * lookups run.
   */
  @NonNull
  public static RowArtisanApplicablePromoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.rowApplicablePromo_buttonTextView;
      Button rowApplicablePromoButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowApplicablePromoButtonTextView == null) {
        break missingId;
      }

      // The container is the root view, taken by cast; no id check applies, so id still holds the
      // button's id here.
      ConstraintLayout rowApplicablePromoContainer = (ConstraintLayout) rootView;

      id = R.id.rowApplicablePromo_descriptionTextView;
      TextView rowApplicablePromoDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowApplicablePromoDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.rowApplicablePromo_thumbnailImageView;
      GARoundedImageView rowApplicablePromoThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (rowApplicablePromoThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.rowApplicablePromo_titleTextView;
      TextView rowApplicablePromoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowApplicablePromoTitleTextView == null) {
        break missingId;
      }

      return new RowArtisanApplicablePromoBinding((ConstraintLayout) rootView,
          rowApplicablePromoButtonTextView, rowApplicablePromoContainer,
          rowApplicablePromoDescriptionTextView, rowApplicablePromoThumbnailImageView,
          rowApplicablePromoTitleTextView);
    }
    // Builds the message from the id of the failed lookup, for example the title id when only the
    // title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowArtisanApplicablePromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanApplicablePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, as addView is called on it after inflation.
    View root = inflater.inflate(R.layout.row_artisan_applicable_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
