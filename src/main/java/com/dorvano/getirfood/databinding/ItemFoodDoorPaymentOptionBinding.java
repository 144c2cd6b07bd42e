/*
 * Gives typed access to the item_food_door_payment_option row: a radio button, an icon in a card,
 * a name text and an overlay view under a ForegroundConstraintLayout root. inflate creates the
 * layout and calls bind. bind resolves the five child ids in constructor order and builds the
 * holder. The first missing id ends binding with a NullPointerException naming its resource.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.RadioButtonFoodCheckout;
import com.dorvano.getirfood.R;
import com.zaltario.view.ForegroundConstraintLayout;

public final class ItemFoodDoorPaymentOptionBinding implements ViewBinding {
  /**
   * Root typed as ForegroundConstraintLayout rather than ConstraintLayout. getRoot returns this
   * type.
   */
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final RadioButtonFoodCheckout gaRadioButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Bound from R.id.itemfoodonline_iconCardView_new, while disabledOverlayView comes from
   * R.id.layoutpaymenfiltertoption_disabledOverlayView. Both ids use prefixes other than
   * itemfooddoor_, so find them under these names when editing the layout.
   */
  @NonNull
  public final CardView iconCardView;

  @NonNull
  public final View disabledOverlayView;

  /**
   * Stores the views unchecked, in the order that bind passes them.
   */
  public ItemFoodDoorPaymentOptionBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull RadioButtonFoodCheckout gaRadioButton, @NonNull ImageView iconImageView,
      @NonNull TextView nameTextView, @NonNull CardView iconCardView,
      @NonNull View disabledOverlayView) {
    this.rootView = rootView;
    this.gaRadioButton = gaRadioButton;
    this.iconImageView = iconImageView;
    this.nameTextView = nameTextView;
    this.iconCardView = iconCardView;
    this.disabledOverlayView = disabledOverlayView;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodDoorPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodDoorPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_food_door_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodDoorPaymentOptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id set when the view is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view not found.
    missingId: {
      id = R.id.itemfooddoor_gaRadioButton;
      RadioButtonFoodCheckout gaRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (gaRadioButton == null) {
        break missingId;
      }

      id = R.id.itemfooddoor_iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.itemfooddoor_nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.itemfoodonline_iconCardView_new;
      CardView iconCardView = ViewBindings.findChildViewById(rootView, id);
      if (iconCardView == null) {
        break missingId;
      }

      id = R.id.layoutpaymenfiltertoption_disabledOverlayView;
      View disabledOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (disabledOverlayView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ForegroundConstraintLayout.
      return new ItemFoodDoorPaymentOptionBinding((ForegroundConstraintLayout) rootView,
          gaRadioButton, iconImageView, nameTextView, iconCardView, disabledOverlayView);
    }
    // Example: a layout lacking the overlay exits with id at
    // R.id.layoutpaymenfiltertoption_disabledOverlayView, and the message ends with
    // package:id/layoutpaymenfiltertoption_disabledOverlayView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
