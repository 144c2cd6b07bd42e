/*
 * Wraps a selectable category row for filtering: a ConstraintLayout root with a check image,
 * content and overlay images, a Group and a title. inflate only creates the view and then defers
 * to bind. bind resolves the five children in order and throws a NullPointerException naming the
 * first missing ID, otherwise it builds the binding.
 */
package com.zaltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.R;
import com.zaltario.view.GARoundedImageView;

/**
 * Layout binding class for row_filter_category_item.
 */
public final class RowFilterCategoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView checkImage;

  /**
   * contentImage and overlayImage share the type GARoundedImageView, so swapping them in the
   * constructor call still compiles.
   */
  @NonNull
  public final GARoundedImageView contentImage;

  @NonNull
  public final GARoundedImageView overlayImage;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references. It is looked up
   * like any child, and bind fails if the layout lacks it.
   */
  @NonNull
  public final Group selectableGroup;

  @NonNull
  public final TextView titleText;

  public RowFilterCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImage, @NonNull GARoundedImageView contentImage,
      @NonNull GARoundedImageView overlayImage, @NonNull Group selectableGroup,
      @NonNull TextView titleText) {
    this.root = rootView;
    this.checkImage = checkImage;
    this.contentImage = contentImage;
    this.overlayImage = overlayImage;
    this.selectableGroup = selectableGroup;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowFilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row itself, which bind needs. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.row_filter_category_item, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view. If both the check image and the title were missing,
    // id would be left at R.id.check_image_view and only that ID would be reported.
    missingId: {
      id = R.id.check_image_view;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.content_image_view;
      GARoundedImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.overlay_image_view;
      GARoundedImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      id = R.id.selectable_group;
      Group selectableGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectableGroup == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is always reported
      // ahead of a root-type ClassCastException.
      return new RowFilterCategoryItemBinding((ConstraintLayout) rootView, checkImage, contentImage,
          overlayImage, selectableGroup, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
