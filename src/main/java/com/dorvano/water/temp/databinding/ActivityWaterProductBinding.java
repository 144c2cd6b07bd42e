/*
 * Wraps the product screen's inflated layout and exposes the root and twenty-nine typed child
 * views as final fields. These cover the add-to-basket button, stepper host, progress views, price
 * and name texts, image views, toolbar and bottom basket view. inflate inflates the layout
 * resource and hands the root to bind, which looks each id up in a fixed order. It builds the
 * binding only once every lookup succeeds. The first id not found stops the search, and a
 * NullPointerException is thrown naming that id's resource. productLayout is not looked up; it is
 * the root view itself, cast to a ConstraintLayout.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.view.photogallery.ZoomImageView;
import com.dorvano.water.temp.R;
import com.dorvano.water.temp.customviews.GAWaterDepositCarboyView;
import com.dorvano.water.temp.customviews.WaterBottomOpenBasketView;
import com.zaltario.view.GAMiniProgressView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityWaterProductBinding implements ViewBinding {
  /**
   * The outer view of the layout, returned by getRoot; it is the same object as productLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAddToBasket;

  /**
   * A Compose host embedded in this view-based layout; it holds no Compose content until a caller
   * sets some.
   */
  @NonNull
  public final ComposeView composeStepperContainer;

  @NonNull
  public final ConstraintLayout goToBasketLayout;

  @NonNull
  public final ConstraintLayout productBasketInfoLayout;

  @NonNull
  public final FrameLayout frameBottomProductLayout;

  @NonNull
  public final ImageView closeFullScreenImage;

  @NonNull
  public final ImageView imageNormal;

  @NonNull
  public final GAMiniProgressView miniProgressAddToBasket;

  @NonNull
  public final GAMiniProgressView miniProgressGoToBasket;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View productButtonLayoutAboveShadowView;

  /**
   * Refers to the same object as rootView, since bind assigns it from the root cast rather than
   * from an id lookup.
   */
  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final GAWaterDepositCarboyView depositCarboyBadge;

  @NonNull
  public final TextView depositTextView;

  @NonNull
  public final RecyclerView descriptionRecyclerView;

  @NonNull
  public final GAMiniProgressView detailProgressView;

  @NonNull
  public final TextView displayNameTextView;

  @NonNull
  public final ConstraintLayout productFullScreenImageConstraintLayout;

  @NonNull
  public final View infoSectionShadowView;

  @NonNull
  public final LinearLayout infoSectionLayout;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView shortDisplayNameTextView;

  @NonNull
  public final TextView productStructPriceTextView;

  @NonNull
  public final TextView productUnitPriceTextView;

  @NonNull
  public final ZoomImageView productimageZoomImageView;

  @NonNull
  public final GetirToolBar toolbar;

  @NonNull
  public final WaterBottomOpenBasketView bottomBasketView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView waterProductLegalDeclarationText;

  /**
   * Arguments are positional and many share a type (eleven TextViews, several ConstraintLayouts,
   * three progress views, three plain Views). Swapping two of the same type still compiles but
   * wires the wrong view to a field, so the order in bind's constructor call must match this list.
   */
  public ActivityWaterProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAddToBasket, @NonNull ComposeView composeStepperContainer,
      @NonNull ConstraintLayout goToBasketLayout,
      @NonNull ConstraintLayout productBasketInfoLayout,
      @NonNull FrameLayout frameBottomProductLayout, @NonNull ImageView closeFullScreenImage,
      @NonNull ImageView imageNormal, @NonNull GAMiniProgressView miniProgressAddToBasket,
      @NonNull GAMiniProgressView miniProgressGoToBasket, @NonNull NestedScrollView nestedScrollView,
      @NonNull View productButtonLayoutAboveShadowView, @NonNull ConstraintLayout productLayout,
      @NonNull GAWaterDepositCarboyView depositCarboyBadge, @NonNull TextView depositTextView,
      @NonNull RecyclerView descriptionRecyclerView,
      @NonNull GAMiniProgressView detailProgressView, @NonNull TextView displayNameTextView,
      @NonNull ConstraintLayout productFullScreenImageConstraintLayout, @NonNull View infoSectionShadowView,
      @NonNull LinearLayout infoSectionLayout, @NonNull TextView priceTextView,
      @NonNull TextView shortDisplayNameTextView, @NonNull TextView productStructPriceTextView,
      @NonNull TextView productUnitPriceTextView, @NonNull ZoomImageView productimageZoomImageView,
      @NonNull GetirToolBar toolbar, @NonNull WaterBottomOpenBasketView bottomBasketView,
      @NonNull View separatorView, @NonNull TextView waterProductLegalDeclarationText) {
    this.rootView = rootView;
    this.buttonAddToBasket = buttonAddToBasket;
    this.composeStepperContainer = composeStepperContainer;
    this.goToBasketLayout = goToBasketLayout;
    this.productBasketInfoLayout = productBasketInfoLayout;
    this.frameBottomProductLayout = frameBottomProductLayout;
    this.closeFullScreenImage = closeFullScreenImage;
    this.imageNormal = imageNormal;
    this.miniProgressAddToBasket = miniProgressAddToBasket;
    this.miniProgressGoToBasket = miniProgressGoToBasket;
    this.nestedScrollView = nestedScrollView;
    this.productButtonLayoutAboveShadowView = productButtonLayoutAboveShadowView;
    this.productLayout = productLayout;
    this.depositCarboyBadge = depositCarboyBadge;
    this.depositTextView = depositTextView;
    this.descriptionRecyclerView = descriptionRecyclerView;
    this.detailProgressView = detailProgressView;
    this.displayNameTextView = displayNameTextView;
    this.productFullScreenImageConstraintLayout = productFullScreenImageConstraintLayout;
    this.infoSectionShadowView = infoSectionShadowView;
    this.infoSectionLayout = infoSectionLayout;
    this.priceTextView = priceTextView;
    this.shortDisplayNameTextView = shortDisplayNameTextView;
    this.productStructPriceTextView = productStructPriceTextView;
    this.productUnitPriceTextView = productUnitPriceTextView;
    this.productimageZoomImageView = productimageZoomImageView;
    this.toolbar = toolbar;
    this.bottomBasketView = bottomBasketView;
    this.separatorView = separatorView;
    this.waterProductLegalDeclarationText = waterProductLegalDeclarationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is left detached and receives no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only through the explicit addView below. The
    // parent still supplies layout params for the root when it is not null.
    View root = inflater.inflate(R.layout.activity_water_product, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView raises a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterProductBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The success path returns from inside this labeled block. Each failed lookup breaks out of
    // it, so the statements after the block run only when a view is missing.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error reports the
      // earliest one. For example, if both the button and the toolbar are missing, the message
      // names button_addToBasket.
      id = R.id.button_addToBasket;
      Button buttonAddToBasket = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToBasket == null) {
        break missingId;
      }

      id = R.id.composeStepperContainer;
      ComposeView composeStepperContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeStepperContainer == null) {
        break missingId;
      }

      id = R.id.constraint_go_to_basket_layout;
      ConstraintLayout goToBasketLayout = ViewBindings.findChildViewById(rootView, id);
      if (goToBasketLayout == null) {
        break missingId;
      }

      id = R.id.constraint_product_basket_info;
      ConstraintLayout productBasketInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (productBasketInfoLayout == null) {
        break missingId;
      }

      id = R.id.frame_bottom_product_layout;
      FrameLayout frameBottomProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomProductLayout == null) {
        break missingId;
      }

      id = R.id.image_close_full_Screen;
      ImageView closeFullScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (closeFullScreenImage == null) {
        break missingId;
      }

      id = R.id.image_normal;
      ImageView imageNormal = ViewBindings.findChildViewById(rootView, id);
      if (imageNormal == null) {
        break missingId;
      }

      id = R.id.mini_progress_add_to_basket;
      GAMiniProgressView miniProgressAddToBasket = ViewBindings.findChildViewById(rootView, id);
      if (miniProgressAddToBasket == null) {
        break missingId;
      }

      id = R.id.mini_progress_go_to_basket;
      GAMiniProgressView miniProgressGoToBasket = ViewBindings.findChildViewById(rootView, id);
      if (miniProgressGoToBasket == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.product_buttonLayoutAboveShadowView;
      View productButtonLayoutAboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (productButtonLayoutAboveShadowView == null) {
        break missingId;
      }

      // No lookup is done for this field, and id is not updated here. If the root is not a
      // ConstraintLayout, this cast throws a ClassCastException before any of the later ids are
      // checked.
      ConstraintLayout productLayout = (ConstraintLayout) rootView;

      // The remaining lookups use the same pattern: set id first so the throw below can report it,
      // look the view up under rootView, and break out when it returns null.
      id = R.id.product_depositCarboyBadge;
      GAWaterDepositCarboyView depositCarboyBadge = ViewBindings.findChildViewById(rootView, id);
      if (depositCarboyBadge == null) {
        break missingId;
      }

      id = R.id.product_depositTextView;
      TextView depositTextView = ViewBindings.findChildViewById(rootView, id);
      if (depositTextView == null) {
        break missingId;
      }

      id = R.id.product_description_recyclerview;
      RecyclerView descriptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.product_detailGAMiniProgressView;
      GAMiniProgressView detailProgressView = ViewBindings.findChildViewById(rootView, id);
      if (detailProgressView == null) {
        break missingId;
      }

      id = R.id.product_displayNameTextView;
      TextView displayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTextView == null) {
        break missingId;
      }

      id = R.id.product_fullScreenImageConstraintLayout;
      ConstraintLayout productFullScreenImageConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (productFullScreenImageConstraintLayout == null) {
        break missingId;
      }

      id = R.id.product_infoSection_BelowShadowView;
      View infoSectionShadowView = ViewBindings.findChildViewById(rootView, id);
      if (infoSectionShadowView == null) {
        break missingId;
      }

      id = R.id.product_infoSectionLinearLayout;
      LinearLayout infoSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoSectionLayout == null) {
        break missingId;
      }

      id = R.id.product_priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.product_shortDisplayNameTextView;
      TextView shortDisplayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (shortDisplayNameTextView == null) {
        break missingId;
      }

      id = R.id.product_structPriceTextView;
      TextView productStructPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productStructPriceTextView == null) {
        break missingId;
      }

      id = R.id.product_unitPriceTextView;
      TextView productUnitPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productUnitPriceTextView == null) {
        break missingId;
      }

      id = R.id.productimage_zoomImageView;
      ZoomImageView productimageZoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (productimageZoomImageView == null) {
        break missingId;
      }

      // The id is shared across layouts, but the lookup is scoped to rootView, so only a toolbar
      // inside this layout is found.
      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_bottom_basket_view;
      WaterBottomOpenBasketView bottomBasketView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBasketView == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // This is the last required view; reaching the return below means all twenty-nine lookups
      // produced non-null results.
      id = R.id.water_product_legal_declaration_text;
      TextView waterProductLegalDeclarationText = ViewBindings.findChildViewById(rootView, id);
      if (waterProductLegalDeclarationText == null) {
        break missingId;
      }

      // rootView is cast again for the root field and also passed as productLayout, so both fields
      // hold the same instance.
      return new ActivityWaterProductBinding((ConstraintLayout) rootView, buttonAddToBasket,
          composeStepperContainer, goToBasketLayout, productBasketInfoLayout, frameBottomProductLayout,
          closeFullScreenImage, imageNormal, miniProgressAddToBasket, miniProgressGoToBasket,
          nestedScrollView, productButtonLayoutAboveShadowView, productLayout, depositCarboyBadge,
          depositTextView, descriptionRecyclerView, detailProgressView, displayNameTextView,
          productFullScreenImageConstraintLayout, infoSectionShadowView, infoSectionLayout, priceTextView,
          shortDisplayNameTextView, productStructPriceTextView, productUnitPriceTextView, productimageZoomImageView,
          toolbar, bottomBasketView, separatorView, waterProductLegalDeclarationText);
    }
    // Reached only after a break, so id holds the lookup that failed. getResourceName returns the
    // qualified "package:type/entry" name, for example one ending in ":id/view_separator" when
    // only the separator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
