/*
 * Gives typed access to the views of a product amount row: a divider, a dot, name and price texts,
 * a product view, a product button layout and a Compose container. Inflation always goes through
 * bind, which looks up the seven children in a fixed order and builds the binding only when all
 * are present. The first missing id stops the search and is reported by its resource name in a
 * NullPointerException. A layout change that drops or renames any of these ids therefore fails at
 * bind time rather than on later use.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GAProductView;
import com.dorvano.getirartisan.ui.customview.GAArtisanProductButtonLayout;

public final class ItemArtisanProductAmountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View amountItemDivider;

  @NonNull
  public final ImageView amountItemDot;

  @NonNull
  public final TextView amountItemName;

  @NonNull
  public final TextView amountItemPrice;

  @NonNull
  public final GAProductView amountItemProduct;

  @NonNull
  public final GAArtisanProductButtonLayout amountItemProductButton;

  /**
   * A ComposeView found like any other child; this class does not set its content.
   */
  @NonNull
  public final ComposeView composeStepperContainer;

  public ItemArtisanProductAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull View amountItemDivider, @NonNull ImageView amountItemDot,
      @NonNull TextView amountItemName, @NonNull TextView amountItemPrice,
      @NonNull GAProductView amountItemProduct,
      @NonNull GAArtisanProductButtonLayout amountItemProductButton,
      @NonNull ComposeView composeStepperContainer) {
    this.rootView = rootView;
    this.amountItemDivider = amountItemDivider;
    this.amountItemDot = amountItemDot;
    this.amountItemName = amountItemName;
    this.amountItemPrice = amountItemPrice;
    this.amountItemProduct = amountItemProduct;
    this.amountItemProductButton = amountItemProductButton;
    this.composeStepperContainer = composeStepperContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtisanProductAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanProductAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false whatever attachToParent says, so the returned root is the
    // layout's own top view rather than the parent, and parent only provides layout params.
    // Attaching afterwards with addView means parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_artisan_product_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanProductAmountBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report the id that was looked up.
    int id;
    missingId: {
      // Lookup order sets which id is reported: if both the divider and the dot are absent, id
      // still holds R.id.amount_item_divider when the block is left.
      id = R.id.amount_item_divider;
      View amountItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (amountItemDivider == null) {
        break missingId;
      }

      id = R.id.amount_item_dot;
      ImageView amountItemDot = ViewBindings.findChildViewById(rootView, id);
      if (amountItemDot == null) {
        break missingId;
      }

      id = R.id.amount_item_name;
      TextView amountItemName = ViewBindings.findChildViewById(rootView, id);
      if (amountItemName == null) {
        break missingId;
      }

      id = R.id.amount_item_price;
      TextView amountItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (amountItemPrice == null) {
        break missingId;
      }

      id = R.id.amount_item_product;
      GAProductView amountItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (amountItemProduct == null) {
        break missingId;
      }

      id = R.id.amount_item_productbutton;
      GAArtisanProductButtonLayout amountItemProductButton = ViewBindings.findChildViewById(rootView, id);
      if (amountItemProductButton == null) {
        break missingId;
      }

      id = R.id.composeStepperContainer;
      ComposeView composeStepperContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeStepperContainer == null) {
        break missingId;
      }

      return new ItemArtisanProductAmountBinding((ConstraintLayout) rootView, amountItemDivider,
          amountItemDot, amountItemName, amountItemPrice, amountItemProduct, amountItemProductButton,
          composeStepperContainer);
    }
    // getResourceName gives the qualified name in package:type/entry form, so the message points
    // at the exact id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
