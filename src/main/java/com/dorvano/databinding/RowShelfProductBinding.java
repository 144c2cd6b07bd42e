/*
 * Inflates or wraps the row_shelf_product layout and exposes its sixteen child views, plus the
 * ConstraintLayout root, as final typed fields. Both inflate overloads hand the inflated root to
 * bind. bind looks up each child by id in a fixed order and builds the binding only after every
 * lookup succeeds. A caller therefore gets either a binding whose fields are all non-null, or an
 * exception naming the first id that was absent; no partly filled binding is ever returned.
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

public final class RowShelfProductBinding implements ViewBinding {
  /**
   * Same object that getRoot returns. bind gets it by casting the view passed in, so the layout's
   * top element must be a ConstraintLayout.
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
  public final TextView amountText;

  @NonNull
  public final FrameLayout clickableFrameLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final GADrawBorderView gaDrawBorderView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView struckPriceText;

  public RowShelfProductBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ComposeView composeStepperContainer, @NonNull Group discountedPriceGroup,
      @NonNull View discountedPriceView, @NonNull TextView lowerPriceText,
      @NonNull ArtisanProductButtonLayout gaProductButtonLayout, @NonNull View menuOverlayView,
      @NonNull TextView amountText, @NonNull FrameLayout clickableFrameLayout,
      @NonNull TextView descriptionText, @NonNull ImageView favoriteImage,
      @NonNull GADrawBorderView gaDrawBorderView, @NonNull TextView nameText,
      @NonNull TextView priceText, @NonNull ImageView productImage,
      @NonNull TextView struckPriceText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.composeStepperContainer = composeStepperContainer;
    this.discountedPriceGroup = discountedPriceGroup;
    this.discountedPriceView = discountedPriceView;
    this.lowerPriceText = lowerPriceText;
    this.gaProductButtonLayout = gaProductButtonLayout;
    this.menuOverlayView = menuOverlayView;
    this.amountText = amountText;
    this.clickableFrameLayout = clickableFrameLayout;
    this.descriptionText = descriptionText;
    this.favoriteImage = favoriteImage;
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

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML are not turned into
   * LayoutParams until the root is added to some ViewGroup.
   */
  @NonNull
  public static RowShelfProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShelfProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching LayoutParams. attachToRoot
    // stays false because with true, inflate would return the parent, and bind needs the row's own
    // root.
    View root = inflater.inflate(R.layout.row_shelf_product, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view of this layout, for example one being reused. Lookups use
   * ViewBindings.findChildViewById, which searches the root's children and their subtrees. A view
   * matching only on the root's own id is therefore not found.
   */
  @NonNull
  public static RowShelfProductBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each break leaves the block with id still set to the view that failed, so the code after the
    // block reports exactly that view. Lookups stop at the first miss: if both barrier and
    // shopmenuitem_amount are absent, only barrier is named.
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
      // The generic lookup takes its type from this declaration. If the layout holds another class
      // under this id, the assignment throws ClassCastException instead of taking the missing-view
      // path.
      ArtisanProductButtonLayout gaProductButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (gaProductButtonLayout == null) {
        break missingId;
      }

      id = R.id.shopmenu_menuOverlayView;
      View menuOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (menuOverlayView == null) {
        break missingId;
      }

      // Field names do not mirror ids one to one: this id fills amountText, and lower_price_txt
      // fills lowerPriceText. Renaming an id here does not rename the field.
      id = R.id.shopmenuitem_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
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

      id = R.id.shopmenuitem_favoriteImageView;
      ImageView favoriteImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImage == null) {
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
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.shopmenuitem_struckPriceTextView;
      TextView struckPriceText = ViewBindings.findChildViewById(rootView, id);
      if (struckPriceText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The cast of rootView happens here,
      // after the lookups, so a root that is not a ConstraintLayout fails with ClassCastException
      // rather than the missing-view message.
      return new RowShelfProductBinding((ConstraintLayout) rootView, barrier, composeStepperContainer,
          discountedPriceGroup, discountedPriceView, lowerPriceText, gaProductButtonLayout,
          menuOverlayView, amountText, clickableFrameLayout, descriptionText, favoriteImage,
          gaDrawBorderView, nameText, priceText, productImage, struckPriceText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
