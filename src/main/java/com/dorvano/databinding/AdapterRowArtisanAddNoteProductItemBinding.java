/*
 * Gives typed access to the views of one product row layout, so callers don't repeat ID lookups.
 * The two inflate methods build the layout's view tree and pass its root to bind. bind finds each
 * required child by ID under that root and hands them all to the constructor. A missing child ends
 * in a NullPointerException that names its resource. Every field is final and set only in the
 * constructor, and getRoot returns the top ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.getirartisan.ui.customview.ArtisanProductButtonLayout;
import com.zaltario.view.GADrawBorderView;
import com.zaltario.view.GARoundedImageView;

public final class AdapterRowArtisanAddNoteProductItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArtisanProductButtonLayout retailSuggestionProductButtonLayout;

  @NonNull
  public final View menuOverlayView;

  @NonNull
  public final FrameLayout clickableFrameLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView discountImageView;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final GADrawBorderView drawBorderView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final GARoundedImageView productImageView;

  @NonNull
  public final TextView struckPriceTextView;

  /**
   * Stores the given views as they are, with no checks of its own; bind checks each for null
   * before calling it.
   */
  public AdapterRowArtisanAddNoteProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArtisanProductButtonLayout retailSuggestionProductButtonLayout,
      @NonNull View menuOverlayView, @NonNull FrameLayout clickableFrameLayout,
      @NonNull TextView descriptionTextView, @NonNull ImageView discountImageView,
      @NonNull TextView discountTextView, @NonNull GADrawBorderView drawBorderView,
      @NonNull TextView nameTextView, @NonNull TextView priceTextView,
      @NonNull GARoundedImageView productImageView, @NonNull TextView struckPriceTextView) {
    this.rootView = rootView;
    this.retailSuggestionProductButtonLayout = retailSuggestionProductButtonLayout;
    this.menuOverlayView = menuOverlayView;
    this.clickableFrameLayout = clickableFrameLayout;
    this.descriptionTextView = descriptionTextView;
    this.discountImageView = discountImageView;
    this.discountTextView = discountTextView;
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
  public static AdapterRowArtisanAddNoteProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent, and the caller
    // must add it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRowArtisanAddNoteProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, while
    // the parent, if any, still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.adapter_row_artisan_add_note_product_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRowArtisanAddNoteProductItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the ID of the view that was
      // not found. For example, if only nameTextView is absent, the first seven lookups succeed
      // and the block is left with id equal to R.id.retailsuggestionitem_nameTextView.
      id = R.id.retailsuggestion_GAProductButtonLayout;
      // findChildViewById searches rootView and its descendants and returns null when no view has
      // the ID; its generic result is cast to the local variable's type.
      ArtisanProductButtonLayout retailSuggestionProductButtonLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (retailSuggestionProductButtonLayout == null) {
        break missingId;
      }

      id = R.id.retailsuggestion_menuOverlayView;
      View menuOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (menuOverlayView == null) {
        break missingId;
      }

      id = R.id.retailsuggestionitem_clickableFrameLayout;
      FrameLayout clickableFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickableFrameLayout == null) {
        break missingId;
      }

      id = R.id.retailsuggestionitem_descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.retailsuggestionitem_discountImageView;
      ImageView discountImageView = ViewBindings.findChildViewById(rootView, id);
      if (discountImageView == null) {
        break missingId;
      }

      id = R.id.retailsuggestionitem_discountTextView;
      TextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      // The local type GADrawBorderView decides the cast, so a view of another class under
      // gaDrawBorderView throws ClassCastException.
      id = R.id.retailsuggestionitem_gaDrawBorderView;
      GADrawBorderView drawBorderView = ViewBindings.findChildViewById(rootView, id);
      if (drawBorderView == null) {
        break missingId;
      }

      id = R.id.retailsuggestionitem_nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.retailsuggestionitem_priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.retailsuggestionitem_productImageView;
      GARoundedImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.retailsuggestionitem_struckPriceTextView;
      TextView struckPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (struckPriceTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast assumes the layout's root is a
      // ConstraintLayout, so binding a view of another class throws ClassCastException.
      return new AdapterRowArtisanAddNoteProductItemBinding((ConstraintLayout) rootView,
          retailSuggestionProductButtonLayout, menuOverlayView, clickableFrameLayout,
          descriptionTextView, discountImageView, discountTextView, drawBorderView, nameTextView,
          priceTextView, productImageView, struckPriceTextView);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised when the bound view tree lacks one of the children this class requires, for example
    // when a layout variant omits one of these IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
