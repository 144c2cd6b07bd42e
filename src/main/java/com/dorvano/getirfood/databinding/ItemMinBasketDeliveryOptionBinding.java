/*
 * Holds typed references to the ten child views of the item_min_basket_delivery_option layout,
 * among them the delivery texts, icons, dots and a Barrier. The two inflate overloads create the
 * view and pass it to bind, which may also be given a view inflated elsewhere. bind looks up each
 * child in a fixed order and stops at the first absent one. Only when all ten are found does it
 * cast the root to ConstraintLayout and build the holder, whose fields are final.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class ItemMinBasketDeliveryOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * A ConstraintLayout helper that is looked up and kept like any other child, so the layout must
   * declare it under this id.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView deliveryEstimateText;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final TextView deliveryValueText;

  @NonNull
  public final ImageView firstDot;

  @NonNull
  public final TextView minBasketAmountText;

  @NonNull
  public final ImageView secondDot;

  /**
   * Stores the given views without checking them; bind is the path that ensures each one was
   * found.
   */
  public ItemMinBasketDeliveryOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull Barrier barrier, @NonNull TextView deliveryEstimateText,
      @NonNull ImageView deliveryIcon, @NonNull TextView deliveryText,
      @NonNull TextView deliveryTitle, @NonNull TextView deliveryValueText,
      @NonNull ImageView firstDot, @NonNull TextView minBasketAmountText,
      @NonNull ImageView secondDot) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.barrier = barrier;
    this.deliveryEstimateText = deliveryEstimateText;
    this.deliveryIcon = deliveryIcon;
    this.deliveryText = deliveryText;
    this.deliveryTitle = deliveryTitle;
    this.deliveryValueText = deliveryValueText;
    this.firstDot = firstDot;
    this.minBasketAmountText = minBasketAmountText;
    this.secondDot = secondDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinBasketDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinBasketDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the new layout root rather than parent,
    // which is what bind needs; joining parent happens separately below.
    View root = inflater.inflate(R.layout.item_min_basket_delivery_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinBasketDeliveryOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order and id is updated before each one, so the failure message
      // names the first child that is missing.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.deliveryEstimateText;
      TextView deliveryEstimateText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryEstimateText == null) {
        break missingId;
      }

      id = R.id.deliveryIcon;
      ImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }

      id = R.id.deliveryText;
      TextView deliveryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryText == null) {
        break missingId;
      }

      id = R.id.deliveryTitle;
      TextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.deliveryValueText;
      TextView deliveryValueText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryValueText == null) {
        break missingId;
      }

      id = R.id.firstDot;
      ImageView firstDot = ViewBindings.findChildViewById(rootView, id);
      if (firstDot == null) {
        break missingId;
      }

      id = R.id.minBasketAmountText;
      TextView minBasketAmountText = ViewBindings.findChildViewById(rootView, id);
      if (minBasketAmountText == null) {
        break missingId;
      }

      id = R.id.secondDot;
      ImageView secondDot = ViewBindings.findChildViewById(rootView, id);
      if (secondDot == null) {
        break missingId;
      }

      // The cast happens only after all ten lookups succeed, so a missing child is reported before
      // a wrong root type would be.
      return new ItemMinBasketDeliveryOptionBinding((ConstraintLayout) rootView, arrow, barrier,
          deliveryEstimateText, deliveryIcon, deliveryText, deliveryTitle, deliveryValueText,
          firstDot, minBasketAmountText, secondDot);
    }
    // getResourceName turns the numeric id back into its resource name so the message shows which
    // child was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
