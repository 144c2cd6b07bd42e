/*
 * Binds the grid_productwater layout. inflate builds the view tree, and bind then looks up fifteen
 * required child views by id. bind passes them, with the root, to the constructor, and the
 * resulting object exposes them as final fields. Lookups run in declaration order, and the first
 * view not found stops binding with a NullPointerException that names its id. The root must be a
 * ConstraintLayout because bind casts it before construction. GridProductwaterwideBinding uses the
 * same ids and view types and differs only in the layout it inflates.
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
 * Comes from bind, or from the constructor with views already found. No field changes after
 * construction.
 */
public final class GridProductwaterBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout and returned by getRoot. It is the only
   * field not found by an id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View and found under close_overlayView, so it offers no widget-specific
   * methods.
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
   * Keeps the gridproduct prefix of its id gridproduct_oldPriceTextView, while the other
   * gridproduct_ fields drop it.
   */
  @NonNull
  public final GaStrikeThroughTextView gridproductOldPriceTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView productImageView;

  /**
   * Found under gridproduct_rootConstraintLayout, which is a child of the root, so it is a
   * different view from rootView.
   */
  @NonNull
  public final GAWaterProductView productView;

  /**
   * Required like every other view, so removing this Guideline from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineStartWithPadding;

  /**
   * Only stores references and checks nothing despite the annotations. Callers who build a binding
   * this way skip the checks bind makes.
   */
  public GridProductwaterBinding(@NonNull ConstraintLayout rootView, @NonNull View closeOverlayView,
      @NonNull ComposeView composeStepperContainer, @NonNull ImageView badgeBottomLeftImageView,
      @NonNull ImageView badgeBottomRightImageView, @NonNull ImageView badgeTopLeftImageView,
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
  public static GridProductwaterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no container to build params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridProductwaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater derive layout params from parent without adding the view.
    // Attaching, when asked, happens in the next step through addView.
    View root = inflater.inflate(R.layout.grid_productwater, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridProductwaterBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id into id before searching, so a break leaves id on the failing
    // view. Views later in the order are never checked, and only one missing id is reported per
    // call.
    missingId: {
      id = R.id.close_overlayView;
      // If rootView is not a ViewGroup, findChildViewById returns null for every id, so the error
      // names close_overlayView.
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
      // The generic lookup is cast to the declared type, so a view of another class under this id
      // throws ClassCastException rather than being reported as missing.
      GAWaterProductView productView = ViewBindings.findChildViewById(rootView, id);
      if (productView == null) {
        break missingId;
      }

      id = R.id.guidelineStartWithPadding;
      Guideline guidelineStartWithPadding = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartWithPadding == null) {
        break missingId;
      }

      // rootView is cast only after all fifteen lookups succeed, so a wrong root type surfaces
      // here as ClassCastException.
      return new GridProductwaterBinding((ConstraintLayout) rootView, closeOverlayView,
          composeStepperContainer, badgeBottomLeftImageView, badgeBottomRightImageView,
          badgeTopLeftImageView, depositCarboyBadge, favoriteImageView, gaDrawBorderView,
          infoTextView, nameTextView, gridproductOldPriceTextView, priceTextView, productImageView, productView,
          guidelineStartWithPadding);
    }
    // Runs only after a break and converts the last stored numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
