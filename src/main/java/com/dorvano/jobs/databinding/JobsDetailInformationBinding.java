/*
 * Holds the views of the jobs_detail_information layout: a chip group, a description text, a
 * read-more area with its own text and image, and a divider. inflate attaches the layout's views
 * to a required parent and passes that parent to bind as the root. bind resolves the six IDs in a
 * fixed order inside a labeled block, and it builds the binding only when every lookup succeeds.
 * If any lookup fails, it throws a NullPointerException that names the first ID it did not find.
 */
package com.dorvano.jobs.databinding;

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

import com.dorvano.jobs.R;
import com.google.android.material.chip.ChipGroup;

/**
 * Binding for jobs_detail_information.
 */
public final class JobsDetailInformationBinding implements ViewBinding {
  /**
   * Set to the parent from inflate or the view passed to bind, so it can also contain views that
   * do not belong to this layout.
   */
  @NonNull
  public final View rootView;

  /**
   * The ChipGroup comes from the Material Components library; the view with this ID must be of
   * that type, or the assignment in bind fails.
   */
  @NonNull
  public final ChipGroup detailChipGroup;

  /**
   * The read-more area is bound as a ConstraintLayout, separate from the image and text bound
   * below, so the container and its parts can each be reached.
   */
  @NonNull
  public final ConstraintLayout detailConstraintLayoutReadMore;

  @NonNull
  public final ImageView detailImageViewReadMore;

  @NonNull
  public final TextView detailTextViewDescription;

  @NonNull
  public final TextView detailTextViewReadMore;

  @NonNull
  public final View detailViewDivider;

  public JobsDetailInformationBinding(@NonNull View rootView, @NonNull ChipGroup detailChipGroup,
      @NonNull ConstraintLayout detailConstraintLayoutReadMore,
      @NonNull ImageView detailImageViewReadMore, @NonNull TextView detailTextViewDescription,
      @NonNull TextView detailTextViewReadMore, @NonNull View detailViewDivider) {
    this.rootView = rootView;
    this.detailChipGroup = detailChipGroup;
    this.detailConstraintLayoutReadMore = detailConstraintLayoutReadMore;
    this.detailImageViewReadMore = detailImageViewReadMore;
    this.detailTextViewDescription = detailTextViewDescription;
    this.detailTextViewReadMore = detailTextViewReadMore;
    this.detailViewDivider = detailViewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are attached to parent, and parent also becomes the root, so a null
    // parent is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.jobs_detail_information, parent);
    return bind(parent);
  }

  @NonNull
  public static JobsDetailInformationBinding bind(@NonNull View rootView) {
    int id;
    // break leaves the block as soon as one lookup returns null, and the views found before it are
    // dropped with no binding built.
    missingId: {
      id = R.id.detail_chip_group;
      ChipGroup detailChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailChipGroup == null) {
        break missingId;
      }

      id = R.id.detail_constraint_layout_read_more;
      ConstraintLayout detailConstraintLayoutReadMore = ViewBindings.findChildViewById(rootView, id);
      if (detailConstraintLayoutReadMore == null) {
        break missingId;
      }

      id = R.id.detail_image_view_read_more;
      ImageView detailImageViewReadMore = ViewBindings.findChildViewById(rootView, id);
      if (detailImageViewReadMore == null) {
        break missingId;
      }

      id = R.id.detail_text_view_description;
      TextView detailTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailTextViewDescription == null) {
        break missingId;
      }

      id = R.id.detail_text_view_read_more;
      TextView detailTextViewReadMore = ViewBindings.findChildViewById(rootView, id);
      if (detailTextViewReadMore == null) {
        break missingId;
      }

      id = R.id.detail_view_divider;
      View detailViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (detailViewDivider == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, so every @NonNull field holds a
      // real view.
      return new JobsDetailInformationBinding(rootView, detailChipGroup,
          detailConstraintLayoutReadMore, detailImageViewReadMore, detailTextViewDescription,
          detailTextViewReadMore, detailViewDivider);
    }
    // id still holds the ID that failed, and getResourceName gives its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
