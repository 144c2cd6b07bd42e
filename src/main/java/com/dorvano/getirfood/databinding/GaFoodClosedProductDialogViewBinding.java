/*
 * Gives typed access to the views of the ga_food_closed_product_dialog_view layout, so callers
 * need no repeated id lookups. Both inflate overloads create the layout and pass the new root to
 * bind. bind looks up each of the eight child ids under that root and builds the instance through
 * the constructor. bind can also be called directly on a root that was inflated elsewhere. All
 * fields are final and set once, so an instance holds the views that were present when bind ran.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class GaFoodClosedProductDialogViewBinding implements ViewBinding {
  /**
   * Top view of the layout: the view given to bind, cast to ConstraintLayout. getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout closedProductPopUpHeader;

  @NonNull
  public final TextView closedProductText;

  @NonNull
  public final TextView closedProductTitle;

  /**
   * Bound from R.id.goBackToBasket. The next two buttons come from R.id.goBackToRestaurant and
   * R.id.goToRestaurant, ids that also lack the Button suffix.
   */
  @NonNull
  public final Button goBackToBasketButton;

  @NonNull
  public final Button goBackToRestaurantButton;

  @NonNull
  public final Button goToRestaurantButton;

  @NonNull
  public final TextView minBasketText;

  @NonNull
  public final RecyclerView rvClosedProductNames;

  /**
   * Stores the references without checking them. A caller other than bind must itself pass views
   * that belong to one inflated layout.
   */
  public GaFoodClosedProductDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout closedProductPopUpHeader, @NonNull TextView closedProductText,
      @NonNull TextView closedProductTitle, @NonNull Button goBackToBasketButton,
      @NonNull Button goBackToRestaurantButton, @NonNull Button goToRestaurantButton,
      @NonNull TextView minBasketText, @NonNull RecyclerView rvClosedProductNames) {
    this.rootView = rootView;
    this.closedProductPopUpHeader = closedProductPopUpHeader;
    this.closedProductText = closedProductText;
    this.closedProductTitle = closedProductTitle;
    this.goBackToBasketButton = goBackToBasketButton;
    this.goBackToRestaurantButton = goBackToRestaurantButton;
    this.goToRestaurantButton = goToRestaurantButton;
    this.minBasketText = minBasketText;
    this.rvClosedProductNames = rvClosedProductNames;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment. With no parent to generate them, the root's own
   * layout attributes are not turned into layout params.
   */
  @NonNull
  public static GaFoodClosedProductDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaFoodClosedProductDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attachment stays
    // false here and is done by addView below, so when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.ga_food_closed_product_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static GaFoodClosedProductDialogViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id set when the view is missing.
    int id;
    // The lookups run in a fixed order. The first null result ends the block through break with id
    // still naming that view. Only a complete set of views reaches the return inside the block.
    missingId: {
      id = R.id.closedProductPopUpHeader;
      ConstraintLayout closedProductPopUpHeader = ViewBindings.findChildViewById(rootView, id);
      if (closedProductPopUpHeader == null) {
        break missingId;
      }

      id = R.id.closedProductText;
      TextView closedProductText = ViewBindings.findChildViewById(rootView, id);
      if (closedProductText == null) {
        break missingId;
      }

      id = R.id.closedProductTitle;
      TextView closedProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (closedProductTitle == null) {
        break missingId;
      }

      id = R.id.goBackToBasket;
      Button goBackToBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackToBasketButton == null) {
        break missingId;
      }

      id = R.id.goBackToRestaurant;
      Button goBackToRestaurantButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackToRestaurantButton == null) {
        break missingId;
      }

      id = R.id.goToRestaurant;
      Button goToRestaurantButton = ViewBindings.findChildViewById(rootView, id);
      if (goToRestaurantButton == null) {
        break missingId;
      }

      id = R.id.minBasketText;
      TextView minBasketText = ViewBindings.findChildViewById(rootView, id);
      if (minBasketText == null) {
        break missingId;
      }

      id = R.id.rvClosedProductNames;
      RecyclerView rvClosedProductNames = ViewBindings.findChildViewById(rootView, id);
      if (rvClosedProductNames == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout.
      return new GaFoodClosedProductDialogViewBinding((ConstraintLayout) rootView,
          closedProductPopUpHeader, closedProductText, closedProductTitle, goBackToBasketButton,
          goBackToRestaurantButton, goToRestaurantButton, minBasketText, rvClosedProductNames);
    }
    // Reached only after a break. getResourceName turns the int id into a name of the form
    // package:id/entry, so a layout lacking closedProductText fails with "Missing required view
    // with ID: package:id/closedProductText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
