/*
 * Binds the grid_productwaterwide layout to typed fields. The ids, view types and lookup order are
 * identical to GridProductwaterBinding, and only the layout resource inflated differs. inflate
 * creates the tree, and bind verifies each of fifteen required children in turn. bind then passes
 * them with the cast root to the constructor. A missing child ends bind with a
 * NullPointerException carrying that child's resource name, and a root that is not a
 * ConstraintLayout ends it with ClassCastException.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GaStrikeThroughTextView;
import com.dorvano.water.temp.R;
import com.dorvano.water.temp.customviews.GAWaterDepositCarboyView;
import com.dorvano.water.temp.customviews.GAWaterProductView;
import com.zaltario.view.GADrawBorderView;

/**
 * Fields are final and set only in the constructor, so one binding always describes one inflated
 * tree.
 */
public final class GridProductwaterwideBinding implements ViewBinding {
  /**
   * The root cast from bind's argument and returned by getRoot. It is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Exposed only as View and found under the id close_overlayView.
   */
  @NonNull
  public final View closeOverlayView;

  @NonNull
  public final ComposeView composeStepperContainer;

  @NonNull
  public final ImageView badgeBottomLeftImageView;

  @NonNull
  public final ImageView badgeBottomRightImageView;

  @NonNull
  public final ImageView badgeTopLeftImageView;

  @NonNull
  public final GAWaterDepositCarboyView depositCarboyBadge;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final GADrawBorderView gaDrawBorderView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Its name keeps the gridproduct prefix from gridproduct_oldPriceTextView, unlike the sibling
   * fields that drop it.
   */
  @NonNull
  public final GaStrikeThroughTextView gridproductOldPriceTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView productImageView;

  /**
   * Looked up under gridproduct_rootConstraintLayout beneath the root, so it is a separate view
   * from rootView despite the id.
   */
  @NonNull
  public final GAWaterProductView productView;

  /**
   * A Guideline, which bind requires like any visible view; deleting it from the layout makes
   * every bind call throw.
   */
  @NonNull
  public final Guideline guidelineStartWithPadding;

  /**
   * Assigns the given views without checking them. bind is where absent views are detected, so
   * calling this directly bypasses that.
   */
  public GridProductwaterwideBinding(@NonNull ConstraintLayout rootView,
      @NonNull View closeOverlayView, @NonNull ComposeView composeStepperContainer,
      @NonNull ImageView badgeBottomLeftImageView, @NonNull ImageView badgeBottomRightImageView,
      @NonNull ImageView badgeTopLeftImageView,
      @NonNull GAWaterDepositCarboyView depositCarboyBadge, @NonNull ImageView favoriteImageView,
      @NonNull GADrawBorderView gaDrawBorderView, @NonNull TextView infoTextView,
      @NonNull TextView nameTextView, @NonNull GaStrikeThroughTextView gridproductOldPriceTextView,
      @NonNull TextView priceTextView, @NonNull ImageView productImageView,
      @NonNull GAWaterProductView productView, @NonNull Guideline guidelineStartWithPadding) {
    this.rootView = rootView;
    this.closeOverlayView = closeOverlayView;
    this.composeStepperContainer = composeStepperContainer;
    this.badgeBottomLeftImageView = badgeBottomLeftImageView;
    this.badgeBottomRightImageView = badgeBottomRightImageView;
    this.badgeTopLeftImageView = badgeTopLeftImageView;
    this.depositCarboyBadge = depositCarboyBadge;
    this.favoriteImageView = favoriteImageView;
    this.gaDrawBorderView = gaDrawBorderView;
    this.infoTextView = infoTextView;
    this.nameTextView = nameTextView;
    this.gridproductOldPriceTextView = gridproductOldPriceTextView;
    this.priceTextView = priceTextView;
    this.productImageView = productImageView;
    this.productView = productView;
    this.guidelineStartWithPadding = guidelineStartWithPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridProductwaterwideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridProductwaterwideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. The optional
    // attach then happens through addView.
    View root = inflater.inflate(R.layout.grid_productwaterwide, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridProductwaterwideBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it holds the first child not found.
    // Reporting stops at that child even if later ones are also absent.
    missingId: {
      id = R.id.close_overlayView;
      // findChildViewById skips rootView itself and yields null when rootView is not a ViewGroup.
      // In that case this first check fails and the message names close_overlayView.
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
      ImageView badgeBottomLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeBottomLeftImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_badgeBottomRightImageView;
      ImageView badgeBottomRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeBottomRightImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_badgeTopLeftImageView;
      ImageView badgeTopLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTopLeftImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_depositCarboyBadge;
      GAWaterDepositCarboyView depositCarboyBadge = ViewBindings.findChildViewById(rootView, id);
      if (depositCarboyBadge == null) {
        break missingId;
      }

      id = R.id.gridproduct_favoriteImageView;
      ImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_gaDrawBorderView;
      GADrawBorderView gaDrawBorderView = ViewBindings.findChildViewById(rootView, id);
      if (gaDrawBorderView == null) {
        break missingId;
      }

      id = R.id.gridproduct_infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_oldPriceTextView;
      GaStrikeThroughTextView gridproductOldPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductOldPriceTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_rootConstraintLayout;
      // The result is cast to GAWaterProductView on assignment, so a view of a different class
      // under this id raises ClassCastException instead of the missing-view error.
      GAWaterProductView productView = ViewBindings.findChildViewById(rootView, id);
      if (productView == null) {
        break missingId;
      }

      id = R.id.guidelineStartWithPadding;
      Guideline guidelineStartWithPadding = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartWithPadding == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has passed. A root of another type therefore
      // fails here, not earlier.
      return new GridProductwaterwideBinding((ConstraintLayout) rootView, closeOverlayView,
          composeStepperContainer, badgeBottomLeftImageView, badgeBottomRightImageView,
          badgeTopLeftImageView, depositCarboyBadge, favoriteImageView, gaDrawBorderView,
          infoTextView, nameTextView, gridproductOldPriceTextView, priceTextView, productImageView, productView,
          guidelineStartWithPadding);
    }
    // Only a break reaches this point. The stored int id is resolved to its resource name so the
    // exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
