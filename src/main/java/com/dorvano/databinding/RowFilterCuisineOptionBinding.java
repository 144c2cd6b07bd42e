/*
 * Binds the row_filter_cuisine_option layout, whose root is a CardView, to typed fields for a
 * check icon, an inner ConstraintLayout, two GARoundedImageView images and a title. Both inflate
 * methods funnel into bind, which resolves the five children in a fixed order and stops at the
 * first one that is absent. Field names follow the ids with underscores removed and the next
 * letter capitalised, so filtercategoryoption_checkImageView becomes
 * filtercategoryoptionCheckImageView; the title field keeps the filtersortoption prefix of its id.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;

public final class RowFilterCuisineOptionBinding implements ViewBinding {
  /**
   * The CardView the layout inflates to; getRoot returns it, and it is the view to place in a list
   * or container.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView filtercategoryoptionCheckImageView;

  @NonNull
  public final ConstraintLayout filtercategoryoptionConstraintLayout;

  @NonNull
  public final GARoundedImageView filtercategoryoptionImageView;

  @NonNull
  public final GARoundedImageView filtercategoryoptionOverlayImageView;

  @NonNull
  public final TextView filtersortoptionTitleTextView;

  public RowFilterCuisineOptionBinding(@NonNull CardView rootView,
      @NonNull ImageView filtercategoryoptionCheckImageView,
      @NonNull ConstraintLayout filtercategoryoptionConstraintLayout,
      @NonNull GARoundedImageView filtercategoryoptionImageView,
      @NonNull GARoundedImageView filtercategoryoptionOverlayImageView,
      @NonNull TextView filtersortoptionTitleTextView) {
    this.rootView = rootView;
    this.filtercategoryoptionCheckImageView = filtercategoryoptionCheckImageView;
    this.filtercategoryoptionConstraintLayout = filtercategoryoptionConstraintLayout;
    this.filtercategoryoptionImageView = filtercategoryoptionImageView;
    this.filtercategoryoptionOverlayImageView = filtercategoryoptionOverlayImageView;
    this.filtersortoptionTitleTextView = filtersortoptionTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterCuisineOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attachment; the returned root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterCuisineOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.row_filter_cuisine_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterCuisineOptionBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.filtercategoryoption_checkImageView;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches; the null check turns that into a break.
      ImageView filtercategoryoptionCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (filtercategoryoptionCheckImageView == null) {
        break missingId;
      }

      id = R.id.filtercategoryoption_constraintLayout;
      ConstraintLayout filtercategoryoptionConstraintLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (filtercategoryoptionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.filtercategoryoption_imageView;
      GARoundedImageView filtercategoryoptionImageView =
          ViewBindings.findChildViewById(rootView, id);
      if (filtercategoryoptionImageView == null) {
        break missingId;
      }

      id = R.id.filtercategoryoption_overlayImageView;
      GARoundedImageView filtercategoryoptionOverlayImageView =
          ViewBindings.findChildViewById(rootView, id);
      if (filtercategoryoptionOverlayImageView == null) {
        break missingId;
      }

      id = R.id.filtersortoption_titleTextView;
      TextView filtersortoptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (filtersortoptionTitleTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must itself be a CardView or this
      // cast throws ClassCastException.
      return new RowFilterCuisineOptionBinding((CardView) rootView,
          filtercategoryoptionCheckImageView, filtercategoryoptionConstraintLayout,
          filtercategoryoptionImageView, filtercategoryoptionOverlayImageView,
          filtersortoptionTitleTextView);
    }
    // id holds the last value assigned before the break; if the overlay image is missing, it is
    // R.id.filtercategoryoption_overlayImageView, and the message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
