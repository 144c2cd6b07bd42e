/*
 * Holds typed references to the deposit badge layout, whose root is a ConstraintLayout. Both
 * inflate overloads build the layout without attaching it, optionally add it to a parent, and pass
 * its root to bind. bind finds the end shape image and the badge text by id and builds the
 * binding. contentLayout and rootView hold the same root object, cast once for each field.
 */
package com.dorvano.water.temp.databinding;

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

import com.dorvano.water.temp.R;

public final class LayoutWaterDepositBadgeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView endShapeImage;

  @NonNull
  public final TextView carboyBadgeText;

  public LayoutWaterDepositBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView endShapeImage,
      @NonNull TextView carboyBadgeText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.endShapeImage = endShapeImage;
    this.carboyBadgeText = carboyBadgeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterDepositBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterDepositBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from attaching, but a non-null parent still supplies the root's
    // layout params; attaching is left to addView so bind receives the inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.layout_water_deposit_badge, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterDepositBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a ConstraintLayout, or this cast throws ClassCastException before either
      // id is looked up.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.image_end_shape;
      ImageView endShapeImage = ViewBindings.findChildViewById(rootView, id);
      if (endShapeImage == null) {
        break missingId;
      }

      id = R.id.text_deposit_carboy_badge;
      TextView carboyBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (carboyBadgeText == null) {
        break missingId;
      }

      return new LayoutWaterDepositBadgeBinding((ConstraintLayout) rootView, contentLayout,
          endShapeImage, carboyBadgeText);
    }
    // id holds the first id not found; for example, when only the image exists it is
    // text_deposit_carboy_badge, and that resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
