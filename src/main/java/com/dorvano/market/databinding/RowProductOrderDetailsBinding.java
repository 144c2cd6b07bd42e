/*
 * Gives typed access to the views of the row_product_order_details layout. inflate builds the
 * layout and passes its root to bind, which can also be used on a root inflated elsewhere. bind
 * resolves eight child views by id in a fixed order and takes the container straight from the root
 * without a lookup. It throws on the first child it cannot find, so a returned binding has all
 * nine fields set. The fields are final and assigned once in the constructor.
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
import com.dorvano.market.feature.basket.customview.PromoBadgeView;

public final class RowProductOrderDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PromoBadgeView badgeView;

  @NonNull
  public final GaStrikeThroughTextView gridproductOldPriceTextView;

  @NonNull
  public final TextView layoutproductInfoTextView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView layoutproductProductImageView;

  @NonNull
  public final ConstraintLayout descLayout;

  /**
   * Refers to the same object as rootView, because bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView countText;

  /**
   * Stores the views as given without checking them. Only bind guarantees that each one was found
   * in the layout.
   */
  public RowProductOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PromoBadgeView badgeView, @NonNull GaStrikeThroughTextView gridproductOldPriceTextView,
      @NonNull TextView layoutproductInfoTextView, @NonNull TextView nameText, @NonNull TextView priceText,
      @NonNull ImageView layoutproductProductImageView, @NonNull ConstraintLayout descLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView countText) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.gridproductOldPriceTextView = gridproductOldPriceTextView;
    this.layoutproductInfoTextView = layoutproductInfoTextView;
    this.nameText = nameText;
    this.priceText = priceText;
    this.layoutproductProductImageView = layoutproductProductImageView;
    this.descLayout = descLayout;
    this.containerLayout = containerLayout;
    this.countText = countText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call. When requested, addView does it afterwards,
    // which needs a non-null parent; with attachToParent false the parent only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.row_product_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductOrderDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks run in the order of the statements below, so if several views are absent the
    // exception names the earliest one, for example badge_view before text_view_product_count.
    missingId: {
      id = R.id.badge_view;
      PromoBadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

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
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.layoutproduct_priceTextView;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.layoutproduct_productImageView;
      ImageView layoutproductProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutproductProductImageView == null) {
        break missingId;
      }

      id = R.id.product_desc_layout;
      ConstraintLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      // This is a cast of the root, not a search, so it cannot break out of the block. Its place
      // between the lookups has no effect on which id is reported.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.text_view_product_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView; both casts need the layout's root to be
      // a ConstraintLayout, or ClassCastException is thrown.
      return new RowProductOrderDetailsBinding((ConstraintLayout) rootView, badgeView,
          gridproductOldPriceTextView, layoutproductInfoTextView, nameText, priceText, layoutproductProductImageView, descLayout, containerLayout,
          countText);
    }
    // Reached only through a break. The numeric id is turned into its package:type/entry resource
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
