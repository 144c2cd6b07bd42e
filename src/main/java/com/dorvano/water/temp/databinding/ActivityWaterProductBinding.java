/*
 * Holds typed references to the thirty views of the product screen layout, among them the basket
 * buttons and their progress views, the price and name texts, a full-screen image area and a
 * Compose host. inflate builds R.layout.activity_water_product and passes the tree to bind, and
 * bind can also be called on a tree built elsewhere. bind checks 28 required views by id in a
 * fixed order, uses the root itself as productLayout, and throws naming the first view it cannot
 * find. Instances only store references and do no work of their own.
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

import com.dorvano.core.ui.customview.ZoomImageView;
import com.dorvano.water.temp.R;
import com.dorvano.water.temp.customviews.GAWaterDepositCarboyView;
import com.dorvano.water.temp.customviews.WaterBottomOpenBasketView;
import com.zaltario.view.GAMiniProgressView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityWaterProductBinding implements ViewBinding {
  /**
   * The bound view itself; productLayout holds the same object, since bind supplies the root for
   * both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button addToBasketButton;

  /**
   * A ComposeView lets Jetpack Compose content sit inside this view-based layout; the binding
   * itself sets no content into it.
   */
  @NonNull
  public final ComposeView composeStepperContainer;

  @NonNull
  public final ConstraintLayout goToBasketLayout;

  @NonNull
  public final ConstraintLayout productBasketInfoLayout;

  @NonNull
  public final FrameLayout bottomProductLayout;

  @NonNull
  public final ImageView closeFullScreenImage;

  @NonNull
  public final ImageView normalImage;

  /**
   * One of three GAMiniProgressView fields; the other two are goToBasketProgress and
   * detailProgressView, each found by its own id.
   */
  @NonNull
  public final GAMiniProgressView addToBasketProgress;

  @NonNull
  public final GAMiniProgressView goToBasketProgress;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View buttonLayoutAboveShadow;

  /**
   * Not looked up by id: bind fills it with the root view, so it is the same object as rootView.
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
  public final ConstraintLayout fullScreenImageLayout;

  @NonNull
  public final View infoSectionShadowView;

  @NonNull
  public final LinearLayout infoSectionLayout;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView shortDisplayNameTextView;

  @NonNull
  public final TextView structPriceTextView;

  @NonNull
  public final TextView unitPriceTextView;

  @NonNull
  public final ZoomImageView productImageView;

  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Same class and id name (view_bottom_basket_view) as bottomBasketView in the product list
   * binding.
   */
  @NonNull
  public final WaterBottomOpenBasketView bottomBasketView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView legalDeclarationTextView;

  /**
   * Only stores the given references and checks none of them; the non-null rule rests on the
   * annotations and on bind, which never passes a null.
   */
  public ActivityWaterProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addToBasketButton, @NonNull ComposeView composeStepperContainer,
      @NonNull ConstraintLayout goToBasketLayout,
      @NonNull ConstraintLayout productBasketInfoLayout,
      @NonNull FrameLayout bottomProductLayout, @NonNull ImageView closeFullScreenImage,
      @NonNull ImageView normalImage, @NonNull GAMiniProgressView addToBasketProgress,
      @NonNull GAMiniProgressView goToBasketProgress, @NonNull NestedScrollView nestedScrollView,
      @NonNull View buttonLayoutAboveShadow, @NonNull ConstraintLayout productLayout,
      @NonNull GAWaterDepositCarboyView depositCarboyBadge, @NonNull TextView depositTextView,
      @NonNull RecyclerView descriptionRecyclerView,
      @NonNull GAMiniProgressView detailProgressView, @NonNull TextView displayNameTextView,
      @NonNull ConstraintLayout fullScreenImageLayout, @NonNull View infoSectionShadowView,
      @NonNull LinearLayout infoSectionLayout, @NonNull TextView priceTextView,
      @NonNull TextView shortDisplayNameTextView, @NonNull TextView structPriceTextView,
      @NonNull TextView unitPriceTextView, @NonNull ZoomImageView productImageView,
      @NonNull GetirToolBar toolbar, @NonNull WaterBottomOpenBasketView bottomBasketView,
      @NonNull View separatorView, @NonNull TextView legalDeclarationTextView) {
    this.rootView = rootView;
    this.addToBasketButton = addToBasketButton;
    this.composeStepperContainer = composeStepperContainer;
    this.goToBasketLayout = goToBasketLayout;
    this.productBasketInfoLayout = productBasketInfoLayout;
    this.bottomProductLayout = bottomProductLayout;
    this.closeFullScreenImage = closeFullScreenImage;
    this.normalImage = normalImage;
    this.addToBasketProgress = addToBasketProgress;
    this.goToBasketProgress = goToBasketProgress;
    this.nestedScrollView = nestedScrollView;
    this.buttonLayoutAboveShadow = buttonLayoutAboveShadow;
    this.productLayout = productLayout;
    this.depositCarboyBadge = depositCarboyBadge;
    this.depositTextView = depositTextView;
    this.descriptionRecyclerView = descriptionRecyclerView;
    this.detailProgressView = detailProgressView;
    this.displayNameTextView = displayNameTextView;
    this.fullScreenImageLayout = fullScreenImageLayout;
    this.infoSectionShadowView = infoSectionShadowView;
    this.infoSectionLayout = infoSectionLayout;
    this.priceTextView = priceTextView;
    this.shortDisplayNameTextView = shortDisplayNameTextView;
    this.structPriceTextView = structPriceTextView;
    this.unitPriceTextView = unitPriceTextView;
    this.productImageView = productImageView;
    this.toolbar = toolbar;
    this.bottomBasketView = bottomBasketView;
    this.separatorView = separatorView;
    this.legalDeclarationTextView = legalDeclarationTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater create layout params for the root, while false keeps it
    // unattached; the optional attach happens next.
    View root = inflater.inflate(R.layout.activity_water_product, parent, false);
    // With attachToParent true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterProductBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each lookup sets id first and breaks out on null, so only the first missing view in this
    // order reaches the throw after the block; if both the price and toolbar views were absent, id
    // would be R.id.product_priceTextView.
    missingId: {
      id = R.id.button_addToBasket;
      Button addToBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (addToBasketButton == null) {
        break missingId;
      }

      // The Compose host is required like any plain view; a layout without it fails bind here.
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
      FrameLayout bottomProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomProductLayout == null) {
        break missingId;
      }

      id = R.id.image_close_full_Screen;
      ImageView closeFullScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (closeFullScreenImage == null) {
        break missingId;
      }

      id = R.id.image_normal;
      ImageView normalImage = ViewBindings.findChildViewById(rootView, id);
      if (normalImage == null) {
        break missingId;
      }

      id = R.id.mini_progress_add_to_basket;
      GAMiniProgressView addToBasketProgress = ViewBindings.findChildViewById(rootView, id);
      if (addToBasketProgress == null) {
        break missingId;
      }

      id = R.id.mini_progress_go_to_basket;
      GAMiniProgressView goToBasketProgress = ViewBindings.findChildViewById(rootView, id);
      if (goToBasketProgress == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.product_buttonLayoutAboveShadowView;
      View buttonLayoutAboveShadow = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayoutAboveShadow == null) {
        break missingId;
      }

      // The cast happens partway through: a root that is not a ConstraintLayout raises
      // ClassCastException here, after the first eleven lookups pass and before the remaining
      // seventeen run. Because id is left unchanged here, a later missing view is still reported
      // under its own id.
      ConstraintLayout productLayout = (ConstraintLayout) rootView;

      // The generic lookup returns the found view typed as the declared variable, so a view of
      // another class under this id raises ClassCastException at the assignment instead of the
      // missing-view error.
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

      // Visibility plays no part: a view that is gone or invisible still satisfies the lookup as
      // long as it is in the tree under rootView.
      id = R.id.product_fullScreenImageConstraintLayout;
      ConstraintLayout fullScreenImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImageLayout == null) {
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
      TextView structPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (structPriceTextView == null) {
        break missingId;
      }

      id = R.id.product_unitPriceTextView;
      TextView unitPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTextView == null) {
        break missingId;
      }

      id = R.id.productimage_zoomImageView;
      ZoomImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      // R.id.toolbar is an id name also used by the other bindings here; the lookup is limited to
      // this rootView's tree, so another screen's toolbar cannot match.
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

      // Last required view; once it is found, every local is non-null and the constructor below
      // runs.
      id = R.id.water_product_legal_declaration_text;
      TextView legalDeclarationTextView = ViewBindings.findChildViewById(rootView, id);
      if (legalDeclarationTextView == null) {
        break missingId;
      }

      // rootView is cast again here; the cast for productLayout already succeeded, so both
      // arguments get the same ConstraintLayout.
      return new ActivityWaterProductBinding((ConstraintLayout) rootView, addToBasketButton,
          composeStepperContainer, goToBasketLayout, productBasketInfoLayout, bottomProductLayout,
          closeFullScreenImage, normalImage, addToBasketProgress, goToBasketProgress,
          nestedScrollView, buttonLayoutAboveShadow, productLayout, depositCarboyBadge,
          depositTextView, descriptionRecyclerView, detailProgressView, displayNameTextView,
          fullScreenImageLayout, infoSectionShadowView, infoSectionLayout, priceTextView,
          shortDisplayNameTextView, structPriceTextView, unitPriceTextView, productImageView,
          toolbar, bottomBasketView, separatorView, legalDeclarationTextView);
    }
    // The message reads "Missing required view with ID: " followed by the package:type/name form
    // from getResourceName, for example ending in id/toolbar when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
