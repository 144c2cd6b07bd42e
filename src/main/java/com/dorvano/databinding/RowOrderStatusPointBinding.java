/*
 * Binds the row_order_status_point layout: a dot image, a second dot image for a pulse, left and
 * right line views and a status label. inflate builds the tree detached, optionally adds it to the
 * parent, then passes it to bind. bind looks up each child in a fixed order and fails on the first
 * one absent. The first and last variants in this package reuse the same roworderstatus_ IDs but
 * require fewer of them, and only this one needs both lines.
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

public final class RowOrderStatusPointBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView dotImage;

  @NonNull
  public final ImageView dotPulseImage;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final TextView statusText;

  public RowOrderStatusPointBinding(@NonNull ConstraintLayout root, @NonNull ImageView dotImage,
      @NonNull ImageView dotPulseImage, @NonNull View lineLeft, @NonNull View lineRight,
      @NonNull TextView statusText) {
    this.root = root;
    this.dotImage = dotImage;
    this.dotPulseImage = dotPulseImage;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowOrderStatusPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderStatusPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_order_status_point, parent, false);
    // A true attachToParent with a null parent fails here, so callers must pass a container
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderStatusPointBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if both the dot image and the right line are
    // missing, the message names roworderstatus_imageDot, because the first failure breaks out
    // before lineRight is searched.
    missingId: {
      id = R.id.roworderstatus_imageDot;
      ImageView dotImage = ViewBindings.findChildViewById(rootView, id);
      if (dotImage == null) {
        break missingId;
      }

      id = R.id.roworderstatus_imageDotPulseAnim;
      ImageView dotPulseImage = ViewBindings.findChildViewById(rootView, id);
      if (dotPulseImage == null) {
        break missingId;
      }

      id = R.id.roworderstatus_lineLeft;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.roworderstatus_lineRight;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.roworderstatus_statusTextview;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new RowOrderStatusPointBinding((ConstraintLayout) rootView, dotImage, dotPulseImage,
          lineLeft, lineRight, statusText);
    }
    // getResourceName turns the int ID back into its package:type/entry name for the message. It
    // throws Resources.NotFoundException itself if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
