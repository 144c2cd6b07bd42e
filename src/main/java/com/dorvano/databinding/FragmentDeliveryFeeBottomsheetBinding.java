/*
 * Binds the R.layout.fragment_delivery_fee_bottomsheet tree to typed public final fields: a
 * ConstraintLayout root and eight required children. inflate inflates the layout and passes it to
 * bind. bind resolves the child ids in a fixed order, throws a NullPointerException naming the
 * first id not found, and otherwise hands all the views to the constructor, which just stores
 * them.
 */
package com.dorvano.databinding;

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

import com.dorvano.R;
import com.dorvano.common.ui.customview.GADeliveryFeeItemView;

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
   * Four parameters are plain View or TextView types, so the call in bind must pass arguments in
   * this exact order; a swap would compile and bind the wrong view.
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
    // The parent only supplies layout params for the root here; attaching happens below when
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_delivery_fee_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryFeeBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order written, and the first null breaks out, so when several ids are
      // missing only the earliest one appears in the error.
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

      // Last lookup: if only this id is absent, the seven before it succeed and the message names
      // R.id.shadow.
      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new FragmentDeliveryFeeBottomsheetBinding((ConstraintLayout) rootView,
          deliveryFeeDescription, deliveryFeeDivider, deliveryFeeHandlerView, deliveryFeeIcon,
          deliveryFeeItems, deliveryFeeTitle, okayButton, shadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
