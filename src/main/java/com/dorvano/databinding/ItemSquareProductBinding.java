/*
 * Binds the square product item layout, which mixes platform views, custom product and border
 * views, a button layout and a ComposeView under a ConstraintLayout root. Both inflate overloads
 * inflate without attaching and pass the root to bind. bind looks up thirteen required children in
 * field order and returns a binding holding all of them. The first child not found ends the
 * lookups with a NullPointerException naming its id, so a binding from bind never carries a null
 * view. Each field is final and set once by the constructor, which itself checks nothing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GAProductView;
import com.dorvano.getirartisan.ui.customview.GAArtisanProductButtonLayout;
import com.zaltario.view.GADrawBorderView;

public final class ItemSquareProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAArtisanProductButtonLayout _GAProductButtonLayout;

  /**
   * A ComposeView, so this slot can host Jetpack Compose content inside the otherwise view-based
   * item.
   */
  @NonNull
  public final ComposeView composeStepperContainer;

  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final FrameLayout itemClickableFrameLayout;

  @NonNull
  public final TextView itemDescriptionTextView;

  @NonNull
  public final ImageView itemFavoriteImageView;

  @NonNull
  public final GADrawBorderView itemGaDrawBorderView;

  @NonNull
  public final GAProductView itemGaProductView;

  @NonNull
  public final TextView itemNameTextView;

  @NonNull
  public final TextView itemPriceTextView;

  @NonNull
  public final ImageView itemProductImageView;

  @NonNull
  public final TextView itemStruckPriceTextView;

  /**
   * A ConstraintLayout found by id among the root's descendants, so it is a separate view from the
   * root; bind fails if it is absent even though the root has the same type.
   */
  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  /**
   * Takes the views in field order; arguments are stored as given, so passing null here bypasses
   * the checks bind makes.
   */
  public ItemSquareProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAArtisanProductButtonLayout _GAProductButtonLayout,
      @NonNull ComposeView composeStepperContainer, @NonNull TextView itemAmount,
      @NonNull FrameLayout itemClickableFrameLayout,
      @NonNull TextView itemDescriptionTextView, @NonNull ImageView itemFavoriteImageView,
      @NonNull GADrawBorderView itemGaDrawBorderView, @NonNull GAProductView itemGaProductView,
      @NonNull TextView itemNameTextView, @NonNull TextView itemPriceTextView,
      @NonNull ImageView itemProductImageView, @NonNull TextView itemStruckPriceTextView,
      @NonNull ConstraintLayout parentConstraintLayout) {
    this.rootView = rootView;
    this._GAProductButtonLayout = _GAProductButtonLayout;
    this.composeStepperContainer = composeStepperContainer;
    this.itemAmount = itemAmount;
    this.itemClickableFrameLayout = itemClickableFrameLayout;
    this.itemDescriptionTextView = itemDescriptionTextView;
    this.itemFavoriteImageView = itemFavoriteImageView;
    this.itemGaDrawBorderView = itemGaDrawBorderView;
    this.itemGaProductView = itemGaProductView;
    this.itemNameTextView = itemNameTextView;
    this.itemPriceTextView = itemPriceTextView;
    this.itemProductImageView = itemProductImageView;
    this.itemStruckPriceTextView = itemStruckPriceTextView;
    this.parentConstraintLayout = parentConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the value passed to bind is the item's root, not the
    // parent.
    View root = inflater.inflate(R.layout.item_square_product, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if the first seven lookups succeed and item_gaProductView is absent, the break
    // leaves id at item_gaProductView and the remaining five ids are never looked up.
    missingId: {
      id = R.id._GAProductButtonLayout;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has the id.
      GAArtisanProductButtonLayout _GAProductButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (_GAProductButtonLayout == null) {
        break missingId;
      }

      id = R.id.composeStepperContainer;
      ComposeView composeStepperContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeStepperContainer == null) {
        break missingId;
      }

      id = R.id.item_amount;
      TextView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.item_clickableFrameLayout;
      FrameLayout itemClickableFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemClickableFrameLayout == null) {
        break missingId;
      }

      id = R.id.item_descriptionTextView;
      TextView itemDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.item_favoriteImageView;
      ImageView itemFavoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteImageView == null) {
        break missingId;
      }

      id = R.id.item_gaDrawBorderView;
      // The views found must be of the declared custom types, or the assignment's cast throws
      // ClassCastException.
      GADrawBorderView itemGaDrawBorderView = ViewBindings.findChildViewById(rootView, id);
      if (itemGaDrawBorderView == null) {
        break missingId;
      }

      id = R.id.item_gaProductView;
      GAProductView itemGaProductView = ViewBindings.findChildViewById(rootView, id);
      if (itemGaProductView == null) {
        break missingId;
      }

      id = R.id.item_nameTextView;
      TextView itemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTextView == null) {
        break missingId;
      }

      id = R.id.item_priceTextView;
      TextView itemPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTextView == null) {
        break missingId;
      }

      id = R.id.item_productImageView;
      ImageView itemProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemProductImageView == null) {
        break missingId;
      }

      id = R.id.item_struckPriceTextView;
      TextView itemStruckPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemStruckPriceTextView == null) {
        break missingId;
      }

      id = R.id.parentConstraintLayout;
      ConstraintLayout parentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentConstraintLayout == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root must be a ConstraintLayout for
      // the cast.
      return new ItemSquareProductBinding((ConstraintLayout) rootView, _GAProductButtonLayout,
          composeStepperContainer, itemAmount, itemClickableFrameLayout, itemDescriptionTextView,
          itemFavoriteImageView, itemGaDrawBorderView, itemGaProductView, itemNameTextView,
          itemPriceTextView, itemProductImageView, itemStruckPriceTextView,
          parentConstraintLayout);
    }
    // The resource name, not the raw integer, goes into the message, so the missing view can be
    // located in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
