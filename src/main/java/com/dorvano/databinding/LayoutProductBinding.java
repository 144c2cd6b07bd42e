/*
 * Gives typed access to a product card's image, name, info, price and old price views. The inflate
 * overloads build the layout, optionally add it to a parent and delegate to bind. bind resolves
 * the five children by id in a fixed order and throws a NullPointerException naming the first id
 * it does not find. The old price view sits under a gridproduct-prefixed id, unlike the
 * layoutproduct ids of the others, so renaming either in the layout must be matched here.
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
import com.dorvano.core.ui.customview.GaStrikeThroughTextView;

public final class LayoutProductBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the top view to that type on success.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The lookup result is assigned to this custom type, so a view of an unrelated class under this
   * id makes bind fail with ClassCastException.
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
      @NonNull TextView layoutproductInfoTextView, @NonNull TextView layoutproductNameTextView,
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

  /**
   * No parent and no attachment: the caller adds getRoot to a container itself, and the top view's
   * layout_ attributes wait until then.
   */
  @NonNull
  public static LayoutProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach off and then calling addView keeps root pointing at the card rather than
   * at parent, which bind needs. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static LayoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if only the price text view is absent, the old price, info and name lookups pass, id
   * is left at R.id.layoutproduct_priceTextView, the message names it, and the image view is never
   * looked up.
   */
  @NonNull
  public static LayoutProductBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in 'id'.
    int id;
    missingId: {
      id = R.id.gridproduct_oldPriceTextView;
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

      return new LayoutProductBinding((ConstraintLayout) rootView, gridproductOldPriceTextView,
          layoutproductInfoTextView, layoutproductNameTextView, layoutproductPriceTextView,
          layoutproductProductImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
