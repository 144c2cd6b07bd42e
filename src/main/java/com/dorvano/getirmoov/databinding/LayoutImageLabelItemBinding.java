/*
 * Binds the layout_image_label_item layout to typed final fields: a ConstraintLayout root holding
 * a GARoundedImageView photo, a detail text, a delete button and an upload progress bar with a
 * status icon. The inflate overloads inflate the layout and pass its root to bind, and bind can
 * also be called on an existing root. bind checks the five children in a fixed order and throws if
 * one is absent, so a bound instance holds every child.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;
import com.zaltario.view.GARoundedImageView;

public final class LayoutImageLabelItemBinding implements ViewBinding {
  /**
   * The root that getRoot returns; bind casts the root view to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView detailText;

  /**
   * Typed as GARoundedImageView, so the lookup for R.id.car_photo_holder returns that type with no
   * cast.
   */
  @NonNull
  public final GARoundedImageView photoHolder;

  @NonNull
  public final ProgressBar imageUploadLoadingProgress;

  @NonNull
  public final ImageView imageUploadStatusIcon;

  /**
   * Only assigns fields; unlike bind, it does not check that any view is present.
   */
  public LayoutImageLabelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteButton, @NonNull TextView detailText,
      @NonNull GARoundedImageView photoHolder, @NonNull ProgressBar imageUploadLoadingProgress,
      @NonNull ImageView imageUploadStatusIcon) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.detailText = detailText;
    this.photoHolder = photoHolder;
    this.imageUploadLoadingProgress = imageUploadLoadingProgress;
    this.imageUploadStatusIcon = imageUploadStatusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the root is added below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_image_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageLabelItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    // id is updated before each lookup, so after a break it holds the failing ID; if
    // car_photo_holder is missing, the two upload lookups never run.
    missingId: {
      id = R.id.car_photo_delete;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.car_photo_detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.car_photo_holder;
      GARoundedImageView photoHolder = ViewBindings.findChildViewById(rootView, id);
      if (photoHolder == null) {
        break missingId;
      }

      id = R.id.image_upload_loading_progress;
      ProgressBar imageUploadLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageUploadLoadingProgress == null) {
        break missingId;
      }

      id = R.id.image_upload_status_icon;
      ImageView imageUploadStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageUploadStatusIcon == null) {
        break missingId;
      }

      // Runs only after all five children are found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutImageLabelItemBinding((ConstraintLayout) rootView, deleteButton, detailText,
          photoHolder, imageUploadLoadingProgress, imageUploadStatusIcon);
    }
    // The resource name gives a readable ID in the exception message instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
