/*
 * Exposes the five child views of the fee_item layout as final fields next to the ConstraintLayout
 * root: description and name text, a divider, an icon and a FeeLayerItemView. Inflation goes
 * through bind, which checks the ids in a fixed order and stops at the first absent one. A holder
 * exists only when all five views were found.
 */
package com.dorvano.market.databinding;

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

import com.dorvano.market.R;
import com.dorvano.market.feature.checkout.customview.FeeLayerItemView;

public final class FeeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView feeDescriptionTextView;

  @NonNull
  public final View feeDivider;

  @NonNull
  public final ImageView feeIconImageView;

  @NonNull
  public final FeeLayerItemView feeLayerItems;

  @NonNull
  public final TextView feeNameTextView;

  /**
   * The constructor stores whatever it is given; only bind confirms that each view is present.
   */
  public FeeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feeDescriptionTextView, @NonNull View feeDivider,
      @NonNull ImageView feeIconImageView, @NonNull FeeLayerItemView feeLayerItems,
      @NonNull TextView feeNameTextView) {
    this.rootView = rootView;
    this.feeDescriptionTextView = feeDescriptionTextView;
    this.feeDivider = feeDivider;
    this.feeIconImageView = feeIconImageView;
    this.feeLayerItems = feeLayerItems;
    this.feeNameTextView = feeNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false rather than attachToParent keeps inflate from returning the parent in place of
    // the new root, which bind needs as its argument.
    View root = inflater.inflate(R.layout.fee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // Lookups run in this order: description, divider, icon, layer items, name. That order
      // decides which id appears in the error if several are missing.
      id = R.id.fee_description_text_view;
      TextView feeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (feeDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.fee_divider;
      View feeDivider = ViewBindings.findChildViewById(rootView, id);
      if (feeDivider == null) {
        break missingId;
      }

      id = R.id.fee_icon_image_view;
      ImageView feeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (feeIconImageView == null) {
        break missingId;
      }

      id = R.id.fee_layer_items;
      FeeLayerItemView feeLayerItems = ViewBindings.findChildViewById(rootView, id);
      if (feeLayerItems == null) {
        break missingId;
      }

      id = R.id.fee_name_text_view;
      TextView feeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (feeNameTextView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top view has to be a ConstraintLayout.
      return new FeeItemBinding((ConstraintLayout) rootView, feeDescriptionTextView, feeDivider,
          feeIconImageView, feeLayerItems, feeNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any holder is made, so a caller never receives a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
