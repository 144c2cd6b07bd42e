/*
 * Binds the grid_search_product_water layout to typed references for its root ConstraintLayout and
 * fourteen child views. Callers get an instance either through inflate, which builds the view tree
 * and then hands it to bind, or by calling bind directly on a tree that is already inflated. bind
 * looks up every child by id in a fixed order and throws a NullPointerException naming the first
 * id it cannot find, so a binding it returns has every field set. getRoot then returns the layout
 * root for use as the item view.
 */
package com.dorvano.water.temp.databinding;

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

import com.dorvano.common.ui.customview.GAProductButtonLayout;
import com.dorvano.core.ui.customview.GAProductView;
import com.dorvano.core.ui.customview.GaStrikeThroughTextView;
import com.dorvano.water.temp.R;
import com.zaltario.view.GADrawBorderView;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the views
 * it was built with even if they later leave the tree.
 */
public final class GridSearchProductWaterBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the passed root to this type before storing it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View closeOverlayView;

  @NonNull
  public final ComposeView composeStepperContainer;

  @NonNull
  public final ImageView gridproductBadgeBottomLeftImageView;

  @NonNull
  public final ImageView gridproductBadgeBottomRightImageView;

  @NonNull
  public final ImageView gridproductBadgeTopLeftImageView;

  @NonNull
  public final ImageView gridproductFavoriteImageView;

  @NonNull
  public final GAProductButtonLayout gridproductGAProductButtonLayout;

  @NonNull
  public final GADrawBorderView gridproductGaDrawBorderView;

  @NonNull
  public final TextView gridproductInfoTextView;

  @NonNull
  public final TextView gridproductNameTextView;

  @NonNull
  public final GaStrikeThroughTextView gridproductOldPriceTextView;

  @NonNull
  public final TextView gridproductPriceTextView;

  @NonNull
  public final ImageView gridproductProductImageView;

  /**
   * This is a child found by id under rootView, not the binding root that getRoot returns.
   */
  @NonNull
  public final GAProductView gridproductRootConstraintLayout;

  public GridSearchProductWaterBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull View closeOverlayView,
      @NonNull ComposeView composeStepperContainer,
      @NonNull ImageView gridproductBadgeBottomLeftImageView,
      @NonNull ImageView gridproductBadgeBottomRightImageView,
      @NonNull ImageView gridproductBadgeTopLeftImageView,
      @NonNull ImageView gridproductFavoriteImageView,
      @NonNull GAProductButtonLayout gridproductGAProductButtonLayout,
      @NonNull GADrawBorderView gridproductGaDrawBorderView,
      @NonNull TextView gridproductInfoTextView,
      @NonNull TextView gridproductNameTextView,
      @NonNull GaStrikeThroughTextView gridproductOldPriceTextView,
      @NonNull TextView gridproductPriceTextView,
      @NonNull ImageView gridproductProductImageView,
      @NonNull GAProductView gridproductRootConstraintLayout) {
    this.rootView = rootView;
    this.closeOverlayView = closeOverlayView;
    this.composeStepperContainer = composeStepperContainer;
    this.gridproductBadgeBottomLeftImageView = gridproductBadgeBottomLeftImageView;
    this.gridproductBadgeBottomRightImageView = gridproductBadgeBottomRightImageView;
    this.gridproductBadgeTopLeftImageView = gridproductBadgeTopLeftImageView;
    this.gridproductFavoriteImageView = gridproductFavoriteImageView;
    this.gridproductGAProductButtonLayout = gridproductGAProductButtonLayout;
    this.gridproductGaDrawBorderView = gridproductGaDrawBorderView;
    this.gridproductInfoTextView = gridproductInfoTextView;
    this.gridproductNameTextView = gridproductNameTextView;
    this.gridproductOldPriceTextView = gridproductOldPriceTextView;
    this.gridproductPriceTextView = gridproductPriceTextView;
    this.gridproductProductImageView = gridproductProductImageView;
    this.gridproductRootConstraintLayout = gridproductRootConstraintLayout;
  }

  /**
   * Returns the ConstraintLayout given to bind, which is the inflated layout root when the binding
   * came from inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridSearchProductWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridSearchProductWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes are resolved against it, but always with
    // attach false; attaching happens separately below so that bind receives the inflated layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.grid_search_product_water, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridSearchProductWaterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup so that, after a break, id still names the view that
      // failed and no later lookup runs.
      id = R.id.close_overlayView;
      // findChildViewById searches under rootView and returns null when no view has the id, which
      // is the case each check catches.
      View closeOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (closeOverlayView == null) {
        break missingId;
      }

      id = R.id.composeStepperContainer;
      ComposeView composeStepperContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeStepperContainer == null) {
        break missingId;
      }

      id = R.id.gridproduct_badgeBottomLeftImageView;
      ImageView gridproductBadgeBottomLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductBadgeBottomLeftImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_badgeBottomRightImageView;
      ImageView gridproductBadgeBottomRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductBadgeBottomRightImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_badgeTopLeftImageView;
      ImageView gridproductBadgeTopLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductBadgeTopLeftImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_favoriteImageView;
      ImageView gridproductFavoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductFavoriteImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_GAProductButtonLayout;
      GAProductButtonLayout gridproductGAProductButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridproductGAProductButtonLayout == null) {
        break missingId;
      }

      id = R.id.gridproduct_gaDrawBorderView;
      GADrawBorderView gridproductGaDrawBorderView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductGaDrawBorderView == null) {
        break missingId;
      }

      id = R.id.gridproduct_infoTextView;
      TextView gridproductInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductInfoTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_nameTextView;
      TextView gridproductNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductNameTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_oldPriceTextView;
      GaStrikeThroughTextView gridproductOldPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductOldPriceTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_priceTextView;
      TextView gridproductPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductPriceTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_productImageView;
      ImageView gridproductProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductProductImageView == null) {
        break missingId;
      }

      // This is the last lookup; getting past its check means all fourteen views were found.
      id = R.id.gridproduct_rootConstraintLayout;
      GAProductView gridproductRootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridproductRootConstraintLayout == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout; any other root type ends in a
      // ClassCastException instead of the missing-view error.
      return new GridSearchProductWaterBinding((ConstraintLayout) rootView, closeOverlayView,
          composeStepperContainer, gridproductBadgeBottomLeftImageView,
          gridproductBadgeBottomRightImageView, gridproductBadgeTopLeftImageView,
          gridproductFavoriteImageView, gridproductGAProductButtonLayout,
          gridproductGaDrawBorderView, gridproductInfoTextView, gridproductNameTextView,
          gridproductOldPriceTextView, gridproductPriceTextView, gridproductProductImageView,
          gridproductRootConstraintLayout);
    }
    // Only reached through a break. For example, if the name text view is absent, the first nine
    // lookups succeed, id holds gridproduct_nameTextView, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to handle a
    // layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
