/*
 * Holds typed references to the fifteen child views of a delivery-type row, together with its
 * ConstraintLayout root. Both inflate overloads build the row layout and pass its root to bind.
 * bind looks up each child by id in a fixed order, from the clickable view down to the last image,
 * and returns a binding only if all fifteen are found. Otherwise it throws, naming the first
 * missing id, and skips any lookups after it.
 */
package com.dorvano.food.restaurantdetail.databinding;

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

import com.dorvano.core.ui.customview.GARadioButton;
import com.dorvano.food.restaurantdetail.R;

public final class ItemDeliveryTypeRestaurantDetailBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot; it is a ConstraintLayout because bind casts to that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View clickableView;

  @NonNull
  public final TextView deliveryAmountTextView;

  @NonNull
  public final TextView deliveryAmountValueTextView;

  @NonNull
  public final ImageView disabledLogoImage;

  @NonNull
  public final TextView discountTitleTextView;

  @NonNull
  public final ImageView dotFirstImage;

  @NonNull
  public final ImageView dotSecondImage;

  @NonNull
  public final TextView etaTextView;

  /**
   * Uses the custom radio button class from the core UI module, so the view under this id must be
   * of that class or a subclass.
   */
  @NonNull
  public final GARadioButton gaRadioButton;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView minBasketTitleTextView;

  @NonNull
  public final TextView notAvailableTextView;

  @NonNull
  public final View struckView;

  @NonNull
  public final ImageView getirOzelImage;

  /**
   * The arguments follow the same order as bind's lookups; all of them are stored as given, with
   * no null checks, so direct callers must pass real views.
   */
  public ItemDeliveryTypeRestaurantDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickableView, @NonNull TextView deliveryAmountTextView,
      @NonNull TextView deliveryAmountValueTextView, @NonNull ImageView disabledLogoImage,
      @NonNull TextView discountTitleTextView, @NonNull ImageView dotFirstImage,
      @NonNull ImageView dotSecondImage, @NonNull TextView etaTextView,
      @NonNull GARadioButton gaRadioButton, @NonNull ImageView infoIcon,
      @NonNull ImageView logoImage, @NonNull TextView minBasketTitleTextView,
      @NonNull TextView notAvailableTextView, @NonNull View struckView,
      @NonNull ImageView getirOzelImage) {
    this.rootView = rootView;
    this.clickableView = clickableView;
    this.deliveryAmountTextView = deliveryAmountTextView;
    this.deliveryAmountValueTextView = deliveryAmountValueTextView;
    this.disabledLogoImage = disabledLogoImage;
    this.discountTitleTextView = discountTitleTextView;
    this.dotFirstImage = dotFirstImage;
    this.dotSecondImage = dotSecondImage;
    this.etaTextView = etaTextView;
    this.gaRadioButton = gaRadioButton;
    this.infoIcon = infoIcon;
    this.logoImage = logoImage;
    this.minBasketTitleTextView = minBasketTitleTextView;
    this.notAvailableTextView = notAvailableTextView;
    this.struckView = struckView;
    this.getirOzelImage = getirOzelImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryTypeRestaurantDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryTypeRestaurantDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row's own root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.item_delivery_type_restaurant_detail, parent, false);
    if (attachToParent) {
      // Attaching only after inflating keeps bind's input the row root even when parent is given;
      // a null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryTypeRestaurantDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends either in a return or in a break; id is updated before every lookup
    // so that the code after the block can report the exact missing view.
    missingId: {
      id = R.id.delivery_type_clickableView;
      // The search covers the views under rootView; a null result means the id is absent and
      // triggers the break.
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
      ImageView disabledLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (disabledLogoImage == null) {
        break missingId;
      }

      id = R.id.delivery_type_discountTitleTextView;
      TextView discountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTitleTextView == null) {
        break missingId;
      }

      id = R.id.delivery_type_dotFirstImageView;
      ImageView dotFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (dotFirstImage == null) {
        break missingId;
      }

      id = R.id.delivery_type_dotSecondImageView;
      ImageView dotSecondImage = ViewBindings.findChildViewById(rootView, id);
      if (dotSecondImage == null) {
        break missingId;
      }

      id = R.id.delivery_type_etaTextView;
      TextView etaTextView = ViewBindings.findChildViewById(rootView, id);
      if (etaTextView == null) {
        break missingId;
      }

      id = R.id.delivery_type_gaRadioButton;
      // findChildViewById is generic, so a view of another class at this id fails with
      // ClassCastException on this assignment rather than through the null check.
      GARadioButton gaRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (gaRadioButton == null) {
        break missingId;
      }

      id = R.id.delivery_type_infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.delivery_type_logoImageView;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.delivery_type_minBasketTitleTextView;
      TextView minBasketTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (minBasketTitleTextView == null) {
        break missingId;
      }

      id = R.id.delivery_type_notAvailableTextView;
      TextView notAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableTextView == null) {
        break missingId;
      }

      id = R.id.delivery_type_struckView;
      View struckView = ViewBindings.findChildViewById(rootView, id);
      if (struckView == null) {
        break missingId;
      }

      // This id lacks the delivery_type_ prefix shared by every other lookup here, but it is
      // required all the same, and its absence throws like the rest.
      id = R.id.restaurant_getir_ozel;
      ImageView getirOzelImage = ViewBindings.findChildViewById(rootView, id);
      if (getirOzelImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout,
      // even when all fifteen children were found.
      return new ItemDeliveryTypeRestaurantDetailBinding((ConstraintLayout) rootView, clickableView,
          deliveryAmountTextView, deliveryAmountValueTextView, disabledLogoImage,
          discountTitleTextView, dotFirstImage, dotSecondImage, etaTextView, gaRadioButton,
          infoIcon, logoImage, minBasketTitleTextView, notAvailableTextView, struckView,
          getirOzelImage);
    }
    // For example, if only delivery_type_struckView is missing, the first thirteen lookups
    // succeed, id stops at that view's id and the message ends in ":id/delivery_type_struckView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
