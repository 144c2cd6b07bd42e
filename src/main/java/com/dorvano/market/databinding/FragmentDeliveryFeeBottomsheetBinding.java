/*
 * Binds fragment_delivery_fee_bottomsheet: a title, a description, an icon, a
 * GADeliveryFeeItemView, an okay button and three plain views (divider, handler, shadow) inside a
 * ConstraintLayout root. Both inflate overloads lead to bind, which finds the eight children by id
 * in declaration order. It returns a holder of final fields only when all are present; otherwise
 * it throws a NullPointerException with the resource name of the first missing id.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.dorvano.market.ui.customview.GADeliveryFeeItemView;

public final class FragmentDeliveryFeeBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryFeeDescription;

  @NonNull
  public final View deliveryFeeDivider;

  @NonNull
  public final View deliveryFeeHandlerView;

  @NonNull
  public final ImageView deliveryFeeIcon;

  @NonNull
  public final GADeliveryFeeItemView deliveryFeeItems;

  @NonNull
  public final TextView deliveryFeeTitle;

  @NonNull
  public final Button okayButton;

  @NonNull
  public final View shadow;

  /**
   * Arguments must follow the field order shown. Several share the type View, and two share
   * TextView, so swapping them would compile but bind the wrong views.
   */
  public FragmentDeliveryFeeBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliveryFeeDescription, @NonNull View deliveryFeeDivider,
      @NonNull View deliveryFeeHandlerView, @NonNull ImageView deliveryFeeIcon,
      @NonNull GADeliveryFeeItemView deliveryFeeItems, @NonNull TextView deliveryFeeTitle,
      @NonNull Button okayButton, @NonNull View shadow) {
    this.rootView = rootView;
    this.deliveryFeeDescription = deliveryFeeDescription;
    this.deliveryFeeDivider = deliveryFeeDivider;
    this.deliveryFeeHandlerView = deliveryFeeHandlerView;
    this.deliveryFeeIcon = deliveryFeeIcon;
    this.deliveryFeeItems = deliveryFeeItems;
    this.deliveryFeeTitle = deliveryFeeTitle;
    this.okayButton = okayButton;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryFeeBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryFeeBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this point. Adding the root to it is
    // left to the check below, so the inflater returns the root itself.
    View root = inflater.inflate(R.layout.fragment_delivery_fee_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryFeeBottomsheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // Each lookup searches below rootView only, and a null result jumps straight to the error,
      // skipping every later lookup.
      id = R.id.delivery_fee_description;
      TextView deliveryFeeDescription = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeDescription == null) {
        break missingId;
      }

      id = R.id.delivery_fee_divider;
      View deliveryFeeDivider = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeDivider == null) {
        break missingId;
      }

      id = R.id.delivery_fee_handler_view;
      View deliveryFeeHandlerView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeHandlerView == null) {
        break missingId;
      }

      id = R.id.delivery_fee_icon;
      ImageView deliveryFeeIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeIcon == null) {
        break missingId;
      }

      id = R.id.delivery_fee_items;
      // The assignment casts the found view, so an item with this id of another class fails with
      // ClassCastException rather than the missing-view error.
      GADeliveryFeeItemView deliveryFeeItems = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeItems == null) {
        break missingId;
      }

      id = R.id.delivery_fee_title;
      TextView deliveryFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeTitle == null) {
        break missingId;
      }

      id = R.id.okay_button;
      Button okayButton = ViewBindings.findChildViewById(rootView, id);
      if (okayButton == null) {
        break missingId;
      }

      // shadow is looked up last, so it is reported only when all seven earlier views exist.
      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // The root is cast, so the layout's top element must be a ConstraintLayout.
      return new FragmentDeliveryFeeBottomsheetBinding((ConstraintLayout) rootView,
          deliveryFeeDescription, deliveryFeeDivider, deliveryFeeHandlerView, deliveryFeeIcon,
          deliveryFeeItems, deliveryFeeTitle, okayButton, shadow);
    }
    // getResourceName turns the numeric id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
