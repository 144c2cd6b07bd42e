/*
 * Binds a product layout whose ConstraintLayout root holds an image, a strike-through old price
 * view and three text views to typed fields. Either inflate overload creates the tree and calls
 * bind. bind requires all five children, checks them in a fixed order, and then calls the
 * constructor. The first absent child ends binding with a NullPointerException carrying that id's
 * resource name.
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

import com.dorvano.core.ui.customview.GaStrikeThroughTextView;
import com.dorvano.market.R;

public final class LayoutProductBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated or supplied root view, cast to ConstraintLayout in
   * bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field and its id use the gridproduct prefix while the other children use layoutproduct;
   * the lookup uses the id exactly as written.
   */
  @NonNull
  public final GaStrikeThroughTextView gridproductOldPriceTextView;

  @NonNull
  public final TextView layoutproductInfoTextView;

  @NonNull
  public final TextView layoutproductNameTextView;

  @NonNull
  public final TextView layoutproductPriceTextView;

  @NonNull
  public final ImageView layoutproductProductImageView;

  public LayoutProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull GaStrikeThroughTextView gridproductOldPriceTextView,
      @NonNull TextView layoutproductInfoTextView,
      @NonNull TextView layoutproductNameTextView,
      @NonNull TextView layoutproductPriceTextView,
      @NonNull ImageView layoutproductProductImageView) {
    this.rootView = rootView;
    this.gridproductOldPriceTextView = gridproductOldPriceTextView;
    this.layoutproductInfoTextView = layoutproductInfoTextView;
    this.layoutproductNameTextView = layoutproductNameTextView;
    this.layoutproductPriceTextView = layoutproductPriceTextView;
    this.layoutproductProductImageView = layoutproductProductImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without layout params built from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching happens next and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The lookups run in field order. With the old price view present but the name view missing,
    // the name view's id is reported and the price and image are never looked up.
    missingId: {
      id = R.id.gridproduct_oldPriceTextView;
      // A view found under this id that is not a GaStrikeThroughTextView fails this assignment
      // with a ClassCastException.
      GaStrikeThroughTextView gridproductOldPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductOldPriceTextView == null) {
        break missingId;
      }

      id = R.id.layoutproduct_infoTextView;
      TextView layoutproductInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutproductInfoTextView == null) {
        break missingId;
      }

      id = R.id.layoutproduct_nameTextView;
      TextView layoutproductNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutproductNameTextView == null) {
        break missingId;
      }

      id = R.id.layoutproduct_priceTextView;
      TextView layoutproductPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutproductPriceTextView == null) {
        break missingId;
      }

      id = R.id.layoutproduct_productImageView;
      ImageView layoutproductProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutproductProductImageView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type shows up as a
      // ClassCastException at this point.
      return new LayoutProductBinding((ConstraintLayout) rootView, gridproductOldPriceTextView,
          layoutproductInfoTextView, layoutproductNameTextView, layoutproductPriceTextView,
          layoutproductProductImageView);
    }
    // Converts the saved int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
