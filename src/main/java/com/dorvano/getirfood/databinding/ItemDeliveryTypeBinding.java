/*
 * Gives typed access to the fifteen child views of the item_delivery_type row layout and its
 * ConstraintLayout root. inflate creates the layout and hands it to bind. bind resolves each id
 * under the root in a fixed order and passes the results to the constructor in that same order. It
 * stops at the first missing view with a NullPointerException naming that view's resource.
 * Instances are immutable holders, and getRoot hands back the root for attaching or recycling by
 * the caller.
 */
package com.dorvano.getirfood.databinding;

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

import com.dorvano.core.ui.customview.RadioButtonFoodCheckout;
import com.dorvano.getirfood.R;

public final class ItemDeliveryTypeBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout. getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Plain View bound from R.id.delivery_type_clickableView. Thirteen of the fifteen child ids here
   * carry the delivery_type_ prefix.
   */
  @NonNull
  public final View clickableView;

  @NonNull
  public final TextView deliveryAmountTextView;

  @NonNull
  public final TextView deliveryAmountValueTextView;

  @NonNull
  public final ImageView disabledLogoImageView;

  @NonNull
  public final TextView discountTitleTextView;

  @NonNull
  public final ImageView dotFirstImageView;

  @NonNull
  public final ImageView dotSecondImageView;

  @NonNull
  public final TextView etaTextView;

  /**
   * Custom RadioButtonFoodCheckout. findChildViewById returns a generic type, so the assignment in
   * bind compiles without a cast but fails with ClassCastException if the layout puts another view
   * type under that id.
   */
  @NonNull
  public final RadioButtonFoodCheckout gaRadioButton;

  /**
   * Bound from R.id.delivery_type_infoIcon, whose name lacks the ImageView suffix.
   */
  @NonNull
  public final ImageView infoIconImageView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView minBasketTitleTextView;

  @NonNull
  public final View struckView;

  /**
   * Bound from R.id.dividerLogo, one of the two ids here without the delivery_type_ prefix. The
   * other is the id that feeds restaurantOzelImageView.
   */
  @NonNull
  public final View dividerLogoView;

  @NonNull
  public final ImageView restaurantOzelImageView;

  /**
   * Takes sixteen parameters in field order, and bind passes them in exactly this order. Several
   * neighbours share a type (TextView, ImageView, View), so swapped arguments still compile.
   * Adding or moving a view means editing this list and the call in bind together.
   */
  public ItemDeliveryTypeBinding(@NonNull ConstraintLayout rootView, @NonNull View clickableView,
      @NonNull TextView deliveryAmountTextView, @NonNull TextView deliveryAmountValueTextView,
      @NonNull ImageView disabledLogoImageView, @NonNull TextView discountTitleTextView,
      @NonNull ImageView dotFirstImageView, @NonNull ImageView dotSecondImageView,
      @NonNull TextView etaTextView, @NonNull RadioButtonFoodCheckout gaRadioButton,
      @NonNull ImageView infoIconImageView, @NonNull ImageView logoImageView,
      @NonNull TextView minBasketTitleTextView, @NonNull View struckView,
      @NonNull View dividerLogoView, @NonNull ImageView restaurantOzelImageView) {
    this.rootView = rootView;
    this.clickableView = clickableView;
    this.deliveryAmountTextView = deliveryAmountTextView;
    this.deliveryAmountValueTextView = deliveryAmountValueTextView;
    this.disabledLogoImageView = disabledLogoImageView;
    this.discountTitleTextView = discountTitleTextView;
    this.dotFirstImageView = dotFirstImageView;
    this.dotSecondImageView = dotSecondImageView;
    this.etaTextView = etaTextView;
    this.gaRadioButton = gaRadioButton;
    this.infoIconImageView = infoIconImageView;
    this.logoImageView = logoImageView;
    this.minBasketTitleTextView = minBasketTitleTextView;
    this.struckView = struckView;
    this.dividerLogoView = dividerLogoView;
    this.restaurantOzelImageView = restaurantOzelImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment. The root gets no layout params until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ItemDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params. attachToRoot is false, and
    // attachment happens through addView below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_delivery_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id set when the view is missing.
    int id;
    // Fifteen lookups run in constructor order. The first null one breaks out, so only that view
    // is reported even when later views are missing too.
    missingId: {
      id = R.id.delivery_type_clickableView;
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.delivery_type_deliveryAmountTextView;
      TextView deliveryAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAmountTextView == null) {
        break missingId;
      }

      id = R.id.delivery_type_deliveryAmountValueTextView;
      TextView deliveryAmountValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAmountValueTextView == null) {
        break missingId;
      }

      id = R.id.delivery_type_disabledLogoImageView;
      ImageView disabledLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (disabledLogoImageView == null) {
        break missingId;
      }

      id = R.id.delivery_type_discountTitleTextView;
      TextView discountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTitleTextView == null) {
        break missingId;
      }

      id = R.id.delivery_type_dotFirstImageView;
      ImageView dotFirstImageView = ViewBindings.findChildViewById(rootView, id);
      if (dotFirstImageView == null) {
        break missingId;
      }

      id = R.id.delivery_type_dotSecondImageView;
      ImageView dotSecondImageView = ViewBindings.findChildViewById(rootView, id);
      if (dotSecondImageView == null) {
        break missingId;
      }

      id = R.id.delivery_type_etaTextView;
      TextView etaTextView = ViewBindings.findChildViewById(rootView, id);
      if (etaTextView == null) {
        break missingId;
      }

      id = R.id.delivery_type_gaRadioButton;
      RadioButtonFoodCheckout gaRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (gaRadioButton == null) {
        break missingId;
      }

      id = R.id.delivery_type_infoIcon;
      ImageView infoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoIconImageView == null) {
        break missingId;
      }

      id = R.id.delivery_type_logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.delivery_type_minBasketTitleTextView;
      TextView minBasketTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (minBasketTitleTextView == null) {
        break missingId;
      }

      id = R.id.delivery_type_struckView;
      View struckView = ViewBindings.findChildViewById(rootView, id);
      if (struckView == null) {
        break missingId;
      }

      id = R.id.dividerLogo;
      View dividerLogoView = ViewBindings.findChildViewById(rootView, id);
      if (dividerLogoView == null) {
        break missingId;
      }

      id = R.id.restaurant_getir_ozel;
      ImageView restaurantOzelImageView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantOzelImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemDeliveryTypeBinding((ConstraintLayout) rootView, clickableView,
          deliveryAmountTextView, deliveryAmountValueTextView, disabledLogoImageView,
          discountTitleTextView, dotFirstImageView, dotSecondImageView, etaTextView, gaRadioButton,
          infoIconImageView, logoImageView, minBasketTitleTextView, struckView, dividerLogoView,
          restaurantOzelImageView);
    }
    // Example: a layout without the divider leaves id at R.id.dividerLogo when the block exits, so
    // the message ends with package:id/dividerLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
