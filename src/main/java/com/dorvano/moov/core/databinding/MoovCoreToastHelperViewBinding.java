/*
 * Gives typed access to the three views of the toast layout: an icon held as a Material
 * ShapeableImageView, plus title and description texts. inflate builds
 * R.layout.moov_core_toast_helper_view and hands the root to bind. bind resolves the children in
 * order. It throws a NullPointerException with the resource name of the first child it cannot
 * find, otherwise it returns a binding whose getRoot is that ConstraintLayout.
 */
package com.dorvano.moov.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.moov.core.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class MoovCoreToastHelperViewBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ShapeableImageView iconImageView;

  @NonNull
  public final TextView titleText;

  public MoovCoreToastHelperViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull ShapeableImageView iconImageView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.iconImageView = iconImageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoovCoreToastHelperViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot itself, and the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoovCoreToastHelperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params, because attach is false. The explicit add
    // below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.moov_core_toast_helper_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoovCoreToastHelperViewBinding bind(@NonNull View rootView) {
    int id;
    // The order is description, then icon, then title. That order decides which id the message
    // names when more than one view is missing.
    missingId: {
      // descriptionText and titleText are read from the ids descriptionTextView and titleTextView,
      // not ids matching the field names.
      id = R.id.descriptionTextView;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ShapeableImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown here.
      return new MoovCoreToastHelperViewBinding((ConstraintLayout) rootView, descriptionText,
          iconImageView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
