/*
 * Holds typed references to the views of one global-search product row, so callers reach each
 * child without repeated lookups. An instance comes from inflate, which builds the row from its
 * layout and passes the result to bind, or from calling bind directly on an already-inflated view.
 * bind looks up every child by id in a fixed order and stops at the first one that is absent,
 * throwing an exception that names that id. All fields are final and set only by the constructor,
 * and bind reaches the constructor only once every lookup has succeeded.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GAProductView;
import com.dorvano.core.ui.customview.GaStrikeThroughTextView;
import com.dorvano.water.temp.R;
import com.zaltario.view.GADrawBorderView;

/**
 * Implements ViewBinding so generic code can reach the row through getRoot without knowing the
 * concrete field set.
 */
public final class RowGlobalsearchWaterProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View closeOverlayView;

  @NonNull
  public final ImageView badgeBottomLeftImageView;

  @NonNull
  public final ImageView badgeBottomRightImageView;

  @NonNull
  public final ImageView badgeTopLeftImageView;

  @NonNull
  public final ImageView favoriteImageView;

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
   * A descendant found under its own id, distinct from rootView; getRoot returns rootView, not
   * this view.
   */
  @NonNull
  public final GAProductView rootConstraintLayout;

  /**
   * Guidelines are ConstraintLayout helpers that are not drawn, yet bind still requires both to be
   * present.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Stores the views exactly as given; bind is the only code shown that calls this, after every
   * lookup has returned non-null.
   */
  public RowGlobalsearchWaterProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull View closeOverlayView, @NonNull ImageView badgeBottomLeftImageView,
      @NonNull ImageView badgeBottomRightImageView, @NonNull ImageView badgeTopLeftImageView,
      @NonNull ImageView favoriteImageView, @NonNull GADrawBorderView gridproductGaDrawBorderView,
      @NonNull TextView gridproductInfoTextView, @NonNull TextView gridproductNameTextView,
      @NonNull GaStrikeThroughTextView gridproductOldPriceTextView, @NonNull TextView gridproductPriceTextView,
      @NonNull ImageView gridproductProductImageView, @NonNull GAProductView rootConstraintLayout,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.closeOverlayView = closeOverlayView;
    this.badgeBottomLeftImageView = badgeBottomLeftImageView;
    this.badgeBottomRightImageView = badgeBottomRightImageView;
    this.badgeTopLeftImageView = badgeTopLeftImageView;
    this.favoriteImageView = favoriteImageView;
    this.gridproductGaDrawBorderView = gridproductGaDrawBorderView;
    this.gridproductInfoTextView = gridproductInfoTextView;
    this.gridproductNameTextView = gridproductNameTextView;
    this.gridproductOldPriceTextView = gridproductOldPriceTextView;
    this.gridproductPriceTextView = gridproductPriceTextView;
    this.gridproductProductImageView = gridproductProductImageView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached row with no parent, so the caller must add getRoot() to a view hierarchy
   * itself.
   */
  @NonNull
  public static RowGlobalsearchWaterProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGlobalsearchWaterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the row's own root rather than the
    // parent. Passing parent still lets the inflater build layout params for that parent type, and
    // bind therefore always receives the row root.
    View root = inflater.inflate(R.layout.row_globalsearch_water_product, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, whether it came from inflate or from
   * elsewhere. The root must itself be a ConstraintLayout for the cast at the end to succeed.
   */
  @NonNull
  public static RowGlobalsearchWaterProductBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Any break jumps past the return straight to the throw below. Reaching the return therefore
    // means all fourteen lookups found their view.
    missingId: {
      // id is updated before each lookup, so when a break happens it still holds the id of the
      // view that was not found.
      id = R.id.close_overlayView;
      View closeOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (closeOverlayView == null) {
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

      id = R.id.gridproduct_favoriteImageView;
      ImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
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

      // This lookup searches below rootView for a separate GAProductView; it does not return
      // rootView itself.
      id = R.id.gridproduct_rootConstraintLayout;
      GAProductView rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is some other view type, even when
      // all children were found.
      return new RowGlobalsearchWaterProductBinding((ConstraintLayout) rootView, closeOverlayView,
          badgeBottomLeftImageView, badgeBottomRightImageView, badgeTopLeftImageView,
          favoriteImageView, gridproductGaDrawBorderView, gridproductInfoTextView, gridproductNameTextView,
          gridproductOldPriceTextView, gridproductPriceTextView, gridproductProductImageView, rootConstraintLayout, leftGuideline,
          rightGuideline);
    }
    // Example: if every view up to the favorite icon is found but that icon is absent, id still
    // holds R.id.gridproduct_favoriteImageView, and its full resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
