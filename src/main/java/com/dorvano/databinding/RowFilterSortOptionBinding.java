/*
 * Binds the row_filter_sort_option layout to a GARadioButton, an image, a title text and the root
 * ConstraintLayout, which is exposed twice, as rootView and filtersortoptionRoot. Inflation
 * through either inflate method ends in bind. bind casts the root first, then finds the three
 * children by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARadioButton;

public final class RowFilterSortOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same view as rootView; bind assigns both from the root.
   */
  @NonNull
  public final ConstraintLayout filtersortoptionRoot;

  @NonNull
  public final GARadioButton filtersortoptionGaRadioButton;

  @NonNull
  public final ImageView filtersortoptionImageView;

  @NonNull
  public final TextView filtersortoptionTitleTextView;

  public RowFilterSortOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filtersortoptionRoot,
      @NonNull GARadioButton filtersortoptionGaRadioButton,
      @NonNull ImageView filtersortoptionImageView,
      @NonNull TextView filtersortoptionTitleTextView) {
    this.rootView = rootView;
    this.filtersortoptionRoot = filtersortoptionRoot;
    this.filtersortoptionGaRadioButton = filtersortoptionGaRadioButton;
    this.filtersortoptionImageView = filtersortoptionImageView;
    this.filtersortoptionTitleTextView = filtersortoptionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterSortOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterSortOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below is called on
    // it.
    View root = inflater.inflate(R.layout.row_filter_sort_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterSortOptionBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      // Taken from the root before any id is assigned, so a root that is not a ConstraintLayout
      // throws ClassCastException before any child lookup runs.
      ConstraintLayout filtersortoptionRoot = (ConstraintLayout) rootView;

      id = R.id.filtersortoption_gaRadioButton;
      GARadioButton filtersortoptionGaRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (filtersortoptionGaRadioButton == null) {
        break missingId;
      }

      id = R.id.filtersortoption_imageView;
      ImageView filtersortoptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (filtersortoptionImageView == null) {
        break missingId;
      }

      // The cuisine option row binds the same id name; each lookup searches only this rootView's
      // tree, so the two rows do not interfere.
      id = R.id.filtersortoption_titleTextView;
      TextView filtersortoptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (filtersortoptionTitleTextView == null) {
        break missingId;
      }

      return new RowFilterSortOptionBinding((ConstraintLayout) rootView, filtersortoptionRoot,
          filtersortoptionGaRadioButton, filtersortoptionImageView, filtersortoptionTitleTextView);
    }
    // If the image is missing, the radio button lookup has passed and id is
    // R.id.filtersortoption_imageView; the title lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
