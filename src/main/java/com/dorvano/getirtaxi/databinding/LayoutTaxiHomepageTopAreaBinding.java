/*
 * Binds the top area layout, which has a target image, an arrow image and a separator view under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass it to bind, and bind
 * finds the three children by ID in order and throws on the first one that is missing.
 * contentLayout is the root itself, not a separate child.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;

public final class LayoutTaxiHomepageTopAreaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView targetImage;

  @NonNull
  public final ImageView targetAddressArrow;

  @NonNull
  public final View targetAddressSeparator;

  /**
   * Same object as rootView, because bind fills both fields from the root reference.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  public LayoutTaxiHomepageTopAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView targetImage, @NonNull ImageView targetAddressArrow,
      @NonNull View targetAddressSeparator, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.targetImage = targetImage;
    this.targetAddressArrow = targetAddressArrow;
    this.targetAddressSeparator = targetAddressSeparator;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaxiHomepageTopAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params, with attachToRoot set to false;
   * addView attaches the root only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static LayoutTaxiHomepageTopAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_taxi_homepage_top_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast both for contentLayout and for the
   * root field.
   */
  @NonNull
  public static LayoutTaxiHomepageTopAreaBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_target;
      ImageView targetImage = ViewBindings.findChildViewById(rootView, id);
      if (targetImage == null) {
        break missingId;
      }

      id = R.id.target_address_right_arrow;
      ImageView targetAddressArrow = ViewBindings.findChildViewById(rootView, id);
      if (targetAddressArrow == null) {
        break missingId;
      }

      id = R.id.target_address_separator;
      View targetAddressSeparator = ViewBindings.findChildViewById(rootView, id);
      if (targetAddressSeparator == null) {
        break missingId;
      }

      // No lookup happens here: the cast root becomes contentLayout, and a ClassCastException is
      // thrown here if the root has a different type, even though all three children were found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new LayoutTaxiHomepageTopAreaBinding((ConstraintLayout) rootView, targetImage,
          targetAddressArrow, targetAddressSeparator, contentLayout);
    }
    // For example, if only target_address_separator is missing, id equals
    // R.id.target_address_separator when the block is left, and the message ends with that ID's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
