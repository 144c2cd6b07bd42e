/*
 * Wraps the row_shelf_retail_product layout in the same way: both inflate overloads inflate it and
 * pass the root to bind. bind resolves sixteen child views by id in order and either builds a
 * fully populated binding or throws, naming the first id not found. Compared with
 * RowShelfProductBinding here, it has no amount or favorite views, adds a discount image and a
 * discount text, and types its product image as GARoundedImageView. Fields are final and set once,
 * so a binding stays tied to the views it was built from.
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
import com.zaltario.view.GARoundedImageView;

public final class RowShelfRetailProductBinding implements ViewBinding {
  /**
   * Always the view given to bind, cast to ConstraintLayout. getRoot returns this same reference,
   * so adding it to a parent moves the whole row.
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
  public final TextView lowerPriceText;

  @NonNull
  public final ArtisanProductButtonLayout gaProductButtonLayout;

  @NonNull
  public final View menuOverlayView;

  @NonNull
  public final FrameLayout clickableFrameLayout;

  @NonNull
  public final TextView descriptionText;

  /**
   * Bound from shopmenuitem_discountImageView. That id, and shopmenuitem_discountTextView for
   * discountText, are required here, while RowShelfProductBinding never looks them up.
   */
  @NonNull
  public final ImageView discountImage;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final GADrawBorderView gaDrawBorderView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * Typed as GARoundedImageView, so callers can use that class's methods without casting. Under
   * the same id, RowShelfProductBinding keeps a plain ImageView.
   */
  @NonNull
  public final GARoundedImageView productImage;

  @NonNull
  public final TextView struckPriceText;

  /**
   * Assigns the seventeen references unchecked. Only bind proves they are non-null, so a binding
   * made directly through this constructor carries whatever the caller passed, nulls included.
   */
  public RowShelfRetailProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ComposeView composeStepperContainer,
      @NonNull Group discountedPriceGroup, @NonNull View discountedPriceView,
      @NonNull TextView lowerPriceText, @NonNull ArtisanProductButtonLayout gaProductButtonLayout,
      @NonNull View menuOverlayView, @NonNull FrameLayout clickableFrameLayout,
      @NonNull TextView descriptionText, @NonNull ImageView discountImage,
      @NonNull TextView discountText, @NonNull GADrawBorderView gaDrawBorderView,
      @NonNull TextView nameText, @NonNull TextView priceText,
      @NonNull GARoundedImageView productImage, @NonNull TextView struckPriceText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.composeStepperContainer = composeStepperContainer;
    this.discountedPriceGroup = discountedPriceGroup;
    this.discountedPriceView = discountedPriceView;
    this.lowerPriceText = lowerPriceText;
    this.gaProductButtonLayout = gaProductButtonLayout;
    this.menuOverlayView = menuOverlayView;
    this.clickableFrameLayout = clickableFrameLayout;
    this.descriptionText = descriptionText;
    this.discountImage = discountImage;
    this.discountText = discountText;
    this.gaDrawBorderView = gaDrawBorderView;
    this.nameText = nameText;
    this.priceText = priceText;
    this.productImage = productImage;
    this.struckPriceText = struckPriceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShelfRetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout_ attributes are not applied until a
    // container adds it with its own LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShelfRetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the row's root instead of the parent. The
    // parent is still passed so LayoutInflater can derive LayoutParams from it.
    View root = inflater.inflate(R.layout.row_shelf_retail_product, parent, false);
    // Attachment is done here by hand. This call needs a non-null parent whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view already inflated from this layout. The view must be a ConstraintLayout with
   * every id below somewhere beneath it. findChildViewById skips the root itself and searches its
   * descendants, returning null when nothing matches.
   */
  @NonNull
  public static RowShelfRetailProductBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is assigned before each lookup, so breaking out leaves the failing id in place for the
    // error message. The order of the steps decides which id is reported when several are missing:
    // with shopmenuitem_discountImageView and shopmenuitem_nameTextView both gone, only the
    // discount image id is named.
    missingId: {
      id = R.id.barrier;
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
      TextView lowerPriceText = ViewBindings.findChildViewById(rootView, id);
      if (lowerPriceText == null) {
        break missingId;
      }

      id = R.id.shopmenu_GAProductButtonLayout;
      // The inferred type is ArtisanProductButtonLayout. If another class sits under this id, a
      // ClassCastException is thrown here instead of the missing-view exception.
      ArtisanProductButtonLayout gaProductButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (gaProductButtonLayout == null) {
        break missingId;
      }

      id = R.id.shopmenu_menuOverlayView;
      View menuOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (menuOverlayView == null) {
        break missingId;
      }

      id = R.id.shopmenuitem_clickableFrameLayout;
      FrameLayout clickableFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickableFrameLayout == null) {
        break missingId;
      }

      id = R.id.shopmenuitem_descriptionTextView;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.shopmenuitem_discountImageView;
      ImageView discountImage = ViewBindings.findChildViewById(rootView, id);
      if (discountImage == null) {
        break missingId;
      }

      id = R.id.shopmenuitem_discountTextView;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.shopmenuitem_gaDrawBorderView;
      GADrawBorderView gaDrawBorderView = ViewBindings.findChildViewById(rootView, id);
      if (gaDrawBorderView == null) {
        break missingId;
      }

      id = R.id.shopmenuitem_nameTextView;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.shopmenuitem_priceTextView;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.shopmenuitem_productImageView;
      // This is the com.zaltario GARoundedImageView, not the com.dorvano.core one used by the
      // category row. The layout must declare this exact class, or the assignment throws
      // ClassCastException.
      GARoundedImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.shopmenuitem_struckPriceTextView;
      TextView struckPriceText = ViewBindings.findChildViewById(rootView, id);
      if (struckPriceText == null) {
        break missingId;
      }

      // Runs only after every one of the sixteen lookups returned a view. The ConstraintLayout
      // cast is checked last, so a root of another type fails with ClassCastException, not with
      // the missing-view message.
      return new RowShelfRetailProductBinding((ConstraintLayout) rootView, barrier,
          composeStepperContainer, discountedPriceGroup, discountedPriceView, lowerPriceText,
          gaProductButtonLayout, menuOverlayView, clickableFrameLayout, descriptionText,
          discountImage, discountText, gaDrawBorderView, nameText, priceText, productImage,
          struckPriceText);
    }
    // The numeric id is turned into its full package:type/entry resource name for a readable
    // message. getResourceName throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
