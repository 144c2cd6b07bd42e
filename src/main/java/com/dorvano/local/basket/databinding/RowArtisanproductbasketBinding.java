/*
 * Binds the basket product row layout to typed references for its seventeen child views, together
 * with the root ForegroundConstraintLayout. inflate builds row_artisanproductbasket and passes its
 * root to bind. bind looks up each required child in order, records the ID of each lookup in id,
 * and stops at the first one that is missing, throwing a NullPointerException that names it. The
 * root is cast twice and stored both as rootView and as rootLayoutAlias, so the two fields refer
 * to the same layout.
 */
package com.dorvano.local.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GaStrikeThroughTextView;
import com.dorvano.local.basket.R;
import com.zaltario.view.ForegroundConstraintLayout;

/**
 * Every view field is final and set once by the constructor. bind only builds a binding after all
 * lookups succeed, so callers never see a partly filled binding.
 */
public final class RowArtisanproductbasketBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final TextView campaignProductTitleTextView;

  @NonNull
  public final ComposeView composeStepperContainer;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView discountBadgeImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final LinearLayout priceInfoRootView;

  @NonNull
  public final TextView priceInfoTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final LinearLayout productPriceRootView;

  @NonNull
  public final LinearLayout promoPriceRootView;

  /**
   * Holds the same object as rootView, not a separate child view.
   */
  @NonNull
  public final ForegroundConstraintLayout rootLayoutAlias;

  @NonNull
  public final TextView selectedAmountTextView;

  /**
   * Typed as GaStrikeThroughTextView, so the view with this ID in the layout must be that class or
   * a subclass.
   */
  @NonNull
  public final GaStrikeThroughTextView struckPriceTextView;

  @NonNull
  public final TextView totalSavedPromoAmountTextView;

  /**
   * The argument order must match the call in bind, because many parameters share the TextView
   * type and swapping them would still compile.
   */
  public RowArtisanproductbasketBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull TextView campaignProductTitleTextView, @NonNull ComposeView composeStepperContainer,
      @NonNull TextView countTextView, @NonNull TextView descriptionTextView,
      @NonNull ImageView discountBadgeImageView, @NonNull TextView nameTextView,
      @NonNull TextView noteTextView, @NonNull LinearLayout priceInfoRootView,
      @NonNull TextView priceInfoTextView, @NonNull TextView priceTextView,
      @NonNull ImageView productImageView, @NonNull LinearLayout productPriceRootView,
      @NonNull LinearLayout promoPriceRootView, @NonNull ForegroundConstraintLayout rootLayoutAlias,
      @NonNull TextView selectedAmountTextView,
      @NonNull GaStrikeThroughTextView struckPriceTextView,
      @NonNull TextView totalSavedPromoAmountTextView) {
    this.rootView = rootView;
    this.campaignProductTitleTextView = campaignProductTitleTextView;
    this.composeStepperContainer = composeStepperContainer;
    this.countTextView = countTextView;
    this.descriptionTextView = descriptionTextView;
    this.discountBadgeImageView = discountBadgeImageView;
    this.nameTextView = nameTextView;
    this.noteTextView = noteTextView;
    this.priceInfoRootView = priceInfoRootView;
    this.priceInfoTextView = priceInfoTextView;
    this.priceTextView = priceTextView;
    this.productImageView = productImageView;
    this.productPriceRootView = productPriceRootView;
    this.promoPriceRootView = promoPriceRootView;
    this.rootLayoutAlias = rootLayoutAlias;
    this.selectedAmountTextView = selectedAmountTextView;
    this.struckPriceTextView = struckPriceTextView;
    this.totalSavedPromoAmountTextView = totalSavedPromoAmountTextView;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisanproductbasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanproductbasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate returns the row root itself rather than parent; attaching
    // is left to addView below.
    View root = inflater.inflate(R.layout.row_artisanproductbasket, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanproductbasketBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID that failed.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in this order
      // appears in the error.
      id = R.id.campaignProductTitleTextView;
      TextView campaignProductTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignProductTitleTextView == null) {
        break missingId;
      }

      id = R.id.composeStepperContainer;
      // Looked up and required like the other views; bind does not set any content on the
      // ComposeView.
      ComposeView composeStepperContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeStepperContainer == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.discountBadgeImageView;
      ImageView discountBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (discountBadgeImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.noteTextView;
      TextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.priceInfoRootView;
      LinearLayout priceInfoRootView = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoRootView == null) {
        break missingId;
      }

      id = R.id.priceInfoTextView;
      TextView priceInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productPriceRootView;
      LinearLayout productPriceRootView = ViewBindings.findChildViewById(rootView, id);
      if (productPriceRootView == null) {
        break missingId;
      }

      id = R.id.promoPriceRootView;
      LinearLayout promoPriceRootView = ViewBindings.findChildViewById(rootView, id);
      if (promoPriceRootView == null) {
        break missingId;
      }

      // Not an ID lookup, so id is left as it is. If the root is not a ForegroundConstraintLayout
      // this throws ClassCastException rather than the missing-view error.
      ForegroundConstraintLayout rootLayoutAlias = (ForegroundConstraintLayout) rootView;

      // Lookups resume after the alias cast. A missing view from here on is still reported under
      // its own ID, because id is set again first.
      id = R.id.selectedAmountTextView;
      TextView selectedAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedAmountTextView == null) {
        break missingId;
      }

      id = R.id.struckPriceTextView;
      GaStrikeThroughTextView struckPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (struckPriceTextView == null) {
        break missingId;
      }

      id = R.id.totalSavedPromoAmountTextView;
      TextView totalSavedPromoAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalSavedPromoAmountTextView == null) {
        break missingId;
      }

      // The cast here is the same as the one for rootLayoutAlias, so both fields receive the same
      // object.
      return new RowArtisanproductbasketBinding((ForegroundConstraintLayout) rootView,
          campaignProductTitleTextView, composeStepperContainer, countTextView, descriptionTextView,
          discountBadgeImageView, nameTextView, noteTextView, priceInfoRootView, priceInfoTextView,
          priceTextView, productImageView, productPriceRootView, promoPriceRootView, rootLayoutAlias,
          selectedAmountTextView, struckPriceTextView, totalSavedPromoAmountTextView);
    }
    // For example, if the noteTextView lookup fails, id is R.id.noteTextView, and the message ends
    // with that resource's full "package:id/noteTextView" name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that is missing a required view fails at bind
    // time rather than on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
