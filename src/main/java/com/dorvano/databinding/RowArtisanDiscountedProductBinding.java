/*
 * Holds typed references to the views of one discounted-product row layout, so callers reach them
 * through fields instead of repeated id lookups. The inflate overloads turn the layout resource
 * into a view tree and hand it to bind. Bind looks up each required child by id, stops at the
 * first one it cannot find with an exception naming it, and otherwise passes all of them to the
 * constructor. Only bind checks the tree, and the constructor stores whatever it is given. Fields
 * are final and set once, so a binding stays tied to the tree it was built from.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.getirartisan.ui.customview.ArtisanProductButtonLayout;
import com.zaltario.view.GADrawBorderView;

/**
 * Implements ViewBinding so code that accepts any binding can still reach this row's top view
 * through getRoot.
 */
public final class RowArtisanDiscountedProductBinding implements ViewBinding {
  /**
   * The top element of the row, which getRoot returns; bind casts the passed view to
   * ConstraintLayout, so the layout's top element must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ComposeView composeStepperContainer;

  @NonNull
  public final Group discountedPriceGroup;

  @NonNull
  public final View discountedPriceView;

  @NonNull
  public final TextView lowerPriceTxt;

  /**
   * Refers to the same object as rootView, since bind assigns both from casts of the one passed
   * view rather than looking this up under its own id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ArtisanProductButtonLayout productButtonLayout;

  @NonNull
  public final View menuOverlayView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final FrameLayout clickableFrameLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final GADrawBorderView drawBorderView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView struckPriceTextView;

  public RowArtisanDiscountedProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ComposeView composeStepperContainer,
      @NonNull Group discountedPriceGroup, @NonNull View discountedPriceView,
      @NonNull TextView lowerPriceTxt, @NonNull ConstraintLayout constraintLayout,
      @NonNull ArtisanProductButtonLayout productButtonLayout, @NonNull View menuOverlayView,
      @NonNull TextView amountTextView, @NonNull FrameLayout clickableFrameLayout,
      @NonNull TextView descriptionTextView, @NonNull ImageView favoriteImageView,
      @NonNull GADrawBorderView drawBorderView, @NonNull TextView nameTextView,
      @NonNull TextView priceTextView, @NonNull ImageView productImageView,
      @NonNull TextView struckPriceTextView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.composeStepperContainer = composeStepperContainer;
    this.discountedPriceGroup = discountedPriceGroup;
    this.discountedPriceView = discountedPriceView;
    this.lowerPriceTxt = lowerPriceTxt;
    this.constraintLayout = constraintLayout;
    this.productButtonLayout = productButtonLayout;
    this.menuOverlayView = menuOverlayView;
    this.amountTextView = amountTextView;
    this.clickableFrameLayout = clickableFrameLayout;
    this.descriptionTextView = descriptionTextView;
    this.favoriteImageView = favoriteImageView;
    this.drawBorderView = drawBorderView;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
    this.productImageView = productImageView;
    this.struckPriceTextView = struckPriceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisanDiscountedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to resolve
    // against and the row comes back detached, for callers that attach it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanDiscountedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand, so the returned root is
    // the row itself rather than the parent. Passing parent still lets its layout params apply. A
    // caller passing true must also pass a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.row_artisan_discounted_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanDiscountedProductBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared exception code after it.
    // Reaching the return inside means every lookup found its view.
    missingId: {
      id = R.id.barrier;
      // The lookups run in a fixed order, and the first absent id ends the search, so only that id
      // is reported. For example, if both barrier and lower_price_txt are absent, the message
      // names only barrier.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.composeStepperContainer;
      ComposeView composeStepperContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeStepperContainer == null) {
        break missingId;
      }

      id = R.id.discounted_price_group;
      Group discountedPriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountedPriceGroup == null) {
        break missingId;
      }

      id = R.id.discounted_price_view;
      View discountedPriceView = ViewBindings.findChildViewById(rootView, id);
      if (discountedPriceView == null) {
        break missingId;
      }

      id = R.id.lower_price_txt;
      TextView lowerPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (lowerPriceTxt == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view exception, and only after the five lookups above have succeeded.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Custom types such as this one and GADrawBorderView are cast on assignment. A
      // different view under the id throws ClassCastException rather than being reported as
      // missing.
      id = R.id.shopmenu_GAProductButtonLayout;
      ArtisanProductButtonLayout productButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (productButtonLayout == null) {
        break missingId;
      }

      id = R.id.shopmenu_menuOverlayView;
      View menuOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (menuOverlayView == null) {
        break missingId;
      }

      id = R.id.shopmenuitem_amount;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.shopmenuitem_clickableFrameLayout;
      FrameLayout clickableFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickableFrameLayout == null) {
        break missingId;
      }

      id = R.id.shopmenuitem_descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.shopmenuitem_favoriteImageView;
      ImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.shopmenuitem_gaDrawBorderView;
      GADrawBorderView drawBorderView = ViewBindings.findChildViewById(rootView, id);
      if (drawBorderView == null) {
        break missingId;
      }

      id = R.id.shopmenuitem_nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.shopmenuitem_priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.shopmenuitem_productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.shopmenuitem_struckPriceTextView;
      TextView struckPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (struckPriceTextView == null) {
        break missingId;
      }

      // Casts rootView again rather than reusing constraintLayout; both are the same object, so
      // the rootView and constraintLayout fields end up identical.
      return new RowArtisanDiscountedProductBinding((ConstraintLayout) rootView, barrier,
          composeStepperContainer, discountedPriceGroup, discountedPriceView, lowerPriceTxt,
          constraintLayout, productButtonLayout, menuOverlayView, amountTextView,
          clickableFrameLayout, descriptionTextView, favoriteImageView, drawBorderView, nameTextView,
          priceTextView, productImageView, struckPriceTextView);
    }
    // Runs only after a break, when id still holds the last id tried; getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported as NullPointerException, so a caller that wants to handle a row with a
    // missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
