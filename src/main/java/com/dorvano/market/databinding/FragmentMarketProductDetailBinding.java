/*
 * Holds typed references to the views of the product detail layout, so callers reach each one
 * through a field instead of looking it up again. Either inflate overload inflates
 * R.layout.fragment_market_product_detail and passes the root to bind. bind looks up every
 * required child by id in a fixed order and hands all of them to the constructor, which only
 * stores them. An instance therefore exists only after every lookup has succeeded, and a missing
 * view ends bind with a NullPointerException naming its id. The root must be a ConstraintLayout,
 * and getRoot returns that same object.
 */
package com.dorvano.market.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorvano.market.R;
import com.dorvano.market.ui.customview.GADynamicSizedViewPager;
import com.dorvano.market.ui.customview.mixandmatch.MixAndMatchWidgetView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.zaltario.view.GAMiniProgressView;

/**
 * Immutable holder: every field is public and final, is assigned once in the constructor and is
 * never reassigned. Code that wants to swap a view must inflate or bind a new instance rather than
 * change this one.
 */
public final class FragmentMarketProductDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout to produce this value, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final Button productAddToBasketButton;

  @NonNull
  public final ConstraintLayout productButtonConstraintLayout;

  @NonNull
  public final View productButtonLayoutAboveShadowView;

  @NonNull
  public final ImageView productDecreaseCountImageView;

  @NonNull
  public final TextView productDepositTextView;

  /**
   * Not found by id: bind assigns it the same cast root object that it stores in rootView. Both
   * fields therefore point to one view, and layout changes made through either field affect the
   * whole screen.
   */
  @NonNull
  public final ConstraintLayout detailDesignConstraintLayout;

  @NonNull
  public final View productDetailDescriptionHighlightView;

  @NonNull
  public final View productDetailDescriptionLayoutBelowShadowView;

  @NonNull
  public final TabLayout productDetailDescriptionTabLayout;

  @NonNull
  public final GADynamicSizedViewPager productDetailDescriptionViewPager;

  @NonNull
  public final ImageView productDetailFragmentBackImageview;

  @NonNull
  public final FrameLayout productDetailFragmentBadgeAndDividerContainer;

  @NonNull
  public final View productDetailFragmentChipsView;

  @NonNull
  public final TextView productDetailFragmentDiscountBadgeInfo;

  @NonNull
  public final ImageView productDetailFragmentFavoriteImageview;

  @NonNull
  public final ImageView productDetailFragmentShareImageview;

  @NonNull
  public final View productDetailFragmentTitleDividerView;

  @NonNull
  public final TextView productDetailFragmentTitleTextview;

  /**
   * A ConstraintLayout Group is a helper and not a container. Changing its visibility or elevation
   * applies the change to the views whose ids it lists in the layout XML, not to views nested
   * inside it.
   */
  @NonNull
  public final Group productDetailFragmentToolbarGroup;

  @NonNull
  public final GAMiniProgressView productDetailGAMiniProgressView;

  @NonNull
  public final ChipGroup productDetailsSectionTagLayout;

  @NonNull
  public final ImageView productFullScreenImageCloseImageView;

  @NonNull
  public final ConstraintLayout productFullScreenImageConstraintLayout;

  @NonNull
  public final LinearLayout productFullScreenImageIndicatorHolder;

  @NonNull
  public final ViewPager productFullScreenImageViewPager;

  @NonNull
  public final LinearLayout productImageIndicatorHolder;

  @NonNull
  public final ViewPager productImageViewPager;

  @NonNull
  public final LinearLayout productIncDecButtonLinearLayout;

  @NonNull
  public final ImageView productIncreaseCountImageView;

  @NonNull
  public final LinearLayout productInfoMessageLinearLayout;

  @NonNull
  public final LinearLayout productInfoSectionLinearLayout;

  @NonNull
  public final MixAndMatchWidgetView productMixAndMatchWidgetView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final GAMiniProgressView productOrderCountGAMiniProgressView;

  @NonNull
  public final TextView productOrderCountTextView;

  @NonNull
  public final TextView productPriceTextView;

  @NonNull
  public final TextView productShortDescriptionTextView;

  @NonNull
  public final TextView productStructPriceTextView;

  @NonNull
  public final TextView productUnitPriceTextView;

  /**
   * A second ConstraintLayout Group, with the same rule as the toolbar group: setting its
   * visibility toggles the views it references in the layout XML together.
   */
  @NonNull
  public final Group tabbedDetailDesignGroup;

  /**
   * Only stores the given references and runs no checks of its own. It relies on callers to pass
   * non-null views as the annotations require. bind is the path shown that builds instances, and
   * it supplies the arguments in exactly this parameter order.
   */
  public FragmentMarketProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nestedScroll,
      @NonNull Button productAddToBasketButton, @NonNull ConstraintLayout productButtonConstraintLayout,
      @NonNull View productButtonLayoutAboveShadowView, @NonNull ImageView productDecreaseCountImageView,
      @NonNull TextView productDepositTextView,
      @NonNull ConstraintLayout detailDesignConstraintLayout,
      @NonNull View productDetailDescriptionHighlightView,
      @NonNull View productDetailDescriptionLayoutBelowShadowView,
      @NonNull TabLayout productDetailDescriptionTabLayout,
      @NonNull GADynamicSizedViewPager productDetailDescriptionViewPager,
      @NonNull ImageView productDetailFragmentBackImageview,
      @NonNull FrameLayout productDetailFragmentBadgeAndDividerContainer,
      @NonNull View productDetailFragmentChipsView,
      @NonNull TextView productDetailFragmentDiscountBadgeInfo,
      @NonNull ImageView productDetailFragmentFavoriteImageview,
      @NonNull ImageView productDetailFragmentShareImageview,
      @NonNull View productDetailFragmentTitleDividerView,
      @NonNull TextView productDetailFragmentTitleTextview,
      @NonNull Group productDetailFragmentToolbarGroup,
      @NonNull GAMiniProgressView productDetailGAMiniProgressView,
      @NonNull ChipGroup productDetailsSectionTagLayout,
      @NonNull ImageView productFullScreenImageCloseImageView,
      @NonNull ConstraintLayout productFullScreenImageConstraintLayout,
      @NonNull LinearLayout productFullScreenImageIndicatorHolder,
      @NonNull ViewPager productFullScreenImageViewPager,
      @NonNull LinearLayout productImageIndicatorHolder, @NonNull ViewPager productImageViewPager,
      @NonNull LinearLayout productIncDecButtonLinearLayout,
      @NonNull ImageView productIncreaseCountImageView,
      @NonNull LinearLayout productInfoMessageLinearLayout,
      @NonNull LinearLayout productInfoSectionLinearLayout,
      @NonNull MixAndMatchWidgetView productMixAndMatchWidgetView,
      @NonNull TextView productNameTextView,
      @NonNull GAMiniProgressView productOrderCountGAMiniProgressView,
      @NonNull TextView productOrderCountTextView, @NonNull TextView productPriceTextView,
      @NonNull TextView productShortDescriptionTextView,
      @NonNull TextView productStructPriceTextView, @NonNull TextView productUnitPriceTextView,
      @NonNull Group tabbedDetailDesignGroup) {
    // Plain field assignments in the order of the fields. With several parameters of the same
    // type, such as the many TextView arguments, a swapped argument at the call site would compile
    // and then bind the wrong view, so new parameters must line up with bind's call.
    this.rootView = rootView;
    this.nestedScroll = nestedScroll;
    this.productAddToBasketButton = productAddToBasketButton;
    this.productButtonConstraintLayout = productButtonConstraintLayout;
    this.productButtonLayoutAboveShadowView = productButtonLayoutAboveShadowView;
    this.productDecreaseCountImageView = productDecreaseCountImageView;
    this.productDepositTextView = productDepositTextView;
    this.detailDesignConstraintLayout = detailDesignConstraintLayout;
    this.productDetailDescriptionHighlightView = productDetailDescriptionHighlightView;
    this.productDetailDescriptionLayoutBelowShadowView = productDetailDescriptionLayoutBelowShadowView;
    this.productDetailDescriptionTabLayout = productDetailDescriptionTabLayout;
    this.productDetailDescriptionViewPager = productDetailDescriptionViewPager;
    this.productDetailFragmentBackImageview = productDetailFragmentBackImageview;
    this.productDetailFragmentBadgeAndDividerContainer = productDetailFragmentBadgeAndDividerContainer;
    this.productDetailFragmentChipsView = productDetailFragmentChipsView;
    this.productDetailFragmentDiscountBadgeInfo = productDetailFragmentDiscountBadgeInfo;
    this.productDetailFragmentFavoriteImageview = productDetailFragmentFavoriteImageview;
    this.productDetailFragmentShareImageview = productDetailFragmentShareImageview;
    this.productDetailFragmentTitleDividerView = productDetailFragmentTitleDividerView;
    this.productDetailFragmentTitleTextview = productDetailFragmentTitleTextview;
    this.productDetailFragmentToolbarGroup = productDetailFragmentToolbarGroup;
    this.productDetailGAMiniProgressView = productDetailGAMiniProgressView;
    this.productDetailsSectionTagLayout = productDetailsSectionTagLayout;
    this.productFullScreenImageCloseImageView = productFullScreenImageCloseImageView;
    this.productFullScreenImageConstraintLayout = productFullScreenImageConstraintLayout;
    this.productFullScreenImageIndicatorHolder = productFullScreenImageIndicatorHolder;
    this.productFullScreenImageViewPager = productFullScreenImageViewPager;
    this.productImageIndicatorHolder = productImageIndicatorHolder;
    this.productImageViewPager = productImageViewPager;
    this.productIncDecButtonLinearLayout = productIncDecButtonLinearLayout;
    this.productIncreaseCountImageView = productIncreaseCountImageView;
    this.productInfoMessageLinearLayout = productInfoMessageLinearLayout;
    this.productInfoSectionLinearLayout = productInfoSectionLinearLayout;
    this.productMixAndMatchWidgetView = productMixAndMatchWidgetView;
    this.productNameTextView = productNameTextView;
    this.productOrderCountGAMiniProgressView = productOrderCountGAMiniProgressView;
    this.productOrderCountTextView = productOrderCountTextView;
    this.productPriceTextView = productPriceTextView;
    this.productShortDescriptionTextView = productShortDescriptionTextView;
    this.productStructPriceTextView = productStructPriceTextView;
    this.productUnitPriceTextView = productUnitPriceTextView;
    this.tabbedDetailDesignGroup = tabbedDetailDesignGroup;
  }

  /**
   * Satisfies ViewBinding by returning the stored root without any lookup. The result is the
   * ConstraintLayout that was cast in bind, so it is the same object as
   * detailDesignConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers that have no parent. It delegates with parent null and
   * attachToParent false, so the inflated tree is left detached and the caller must add it
   * somewhere.
   */
  @NonNull
  public static FragmentMarketProductDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root from a parent.
    // The root's layout_width and layout_height attributes are then not turned into layout params
    // until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent before binding. When attachToParent is
   * true, parent must be non-null, because the code calls parent.addView on it without checking.
   */
  @NonNull
  public static FragmentMarketProductDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets LayoutInflater build the root's layout
    // params from parent without adding the view. Attaching is done separately on the next lines,
    // so inflate always returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_market_product_detail, parent, false);
    // The view is added only after inflation has finished. The binding is still built from root
    // itself, not from parent, so the lookups in bind search only this layout's subtree.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so inflating and binding an existing view share one code path
    // and fail in the same way when a view is absent.
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated view by finding each required child by id. It
   * returns a complete instance or throws; it never returns a partly filled one.
   */
  @NonNull
  public static FragmentMarketProductDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id of the
    // lookup that failed. The error message after the block reads it from here.
    int id;
    // A labeled block used as a single exit for every failed lookup. Each null result breaks out
    // to the error path, and only when all lookups succeed does control reach the return inside
    // the block.
    missingId: {
      // Each step first stores the id in the shared variable and only then looks it up. Without
      // this order, a break would report the id of the previous lookup instead of the missing one.
      id = R.id.nestedScroll;
      // ViewBindings.findChildViewById searches the children of rootView for the id and returns
      // null when rootView is not a ViewGroup or no child matches. The result is assigned without
      // a cast, so the declared type must match the view in the layout.
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      // The first missing view stops the whole bind. For example, if both nestedScroll and
      // product_priceTextView were absent, only nestedScroll would be reported, because lookups
      // run in the order written.
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.product_addToBasketButton;
      Button productAddToBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (productAddToBasketButton == null) {
        break missingId;
      }

      id = R.id.product_buttonConstraintLayout;
      ConstraintLayout productButtonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (productButtonConstraintLayout == null) {
        break missingId;
      }

      id = R.id.product_buttonLayoutAboveShadowView;
      View productButtonLayoutAboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (productButtonLayoutAboveShadowView == null) {
        break missingId;
      }

      id = R.id.product_decreaseCountImageView;
      ImageView productDecreaseCountImageView = ViewBindings.findChildViewById(rootView, id);
      if (productDecreaseCountImageView == null) {
        break missingId;
      }

      id = R.id.product_depositTextView;
      TextView productDepositTextView = ViewBindings.findChildViewById(rootView, id);
      if (productDepositTextView == null) {
        break missingId;
      }

      // Unlike its neighbours, this step involves no lookup and never breaks. The id variable
      // keeps the previous value, product_depositTextView, until the next assignment, but no break
      // can happen before that assignment, so the error message stays correct.
      ConstraintLayout detailDesignConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.productDetail_DescriptionHighlightView;
      View productDetailDescriptionHighlightView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailDescriptionHighlightView == null) {
        break missingId;
      }

      id = R.id.productDetail_descriptionLayoutBelowShadowView;
      View productDetailDescriptionLayoutBelowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailDescriptionLayoutBelowShadowView == null) {
        break missingId;
      }

      id = R.id.productDetail_descriptionTabLayout;
      TabLayout productDetailDescriptionTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDetailDescriptionTabLayout == null) {
        break missingId;
      }

      id = R.id.productDetail_DescriptionViewPager;
      GADynamicSizedViewPager productDetailDescriptionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (productDetailDescriptionViewPager == null) {
        break missingId;
      }

      id = R.id.product_detail_fragment_back_imageview;
      ImageView productDetailFragmentBackImageview = ViewBindings.findChildViewById(rootView, id);
      if (productDetailFragmentBackImageview == null) {
        break missingId;
      }

      id = R.id.product_detail_fragment_badge_and_divider_container;
      FrameLayout productDetailFragmentBadgeAndDividerContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailFragmentBadgeAndDividerContainer == null) {
        break missingId;
      }

      id = R.id.product_detail_fragment_chips_view;
      View productDetailFragmentChipsView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailFragmentChipsView == null) {
        break missingId;
      }

      id = R.id.product_detail_fragment_discount_badge_info;
      TextView productDetailFragmentDiscountBadgeInfo = ViewBindings.findChildViewById(rootView, id);
      if (productDetailFragmentDiscountBadgeInfo == null) {
        break missingId;
      }

      id = R.id.product_detail_fragment_favorite_imageview;
      ImageView productDetailFragmentFavoriteImageview = ViewBindings.findChildViewById(rootView, id);
      if (productDetailFragmentFavoriteImageview == null) {
        break missingId;
      }

      id = R.id.product_detail_fragment_share_imageview;
      ImageView productDetailFragmentShareImageview = ViewBindings.findChildViewById(rootView, id);
      if (productDetailFragmentShareImageview == null) {
        break missingId;
      }

      id = R.id.product_detail_fragment_title_divider_view;
      View productDetailFragmentTitleDividerView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailFragmentTitleDividerView == null) {
        break missingId;
      }

      id = R.id.product_detail_fragment_title_textview;
      TextView productDetailFragmentTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (productDetailFragmentTitleTextview == null) {
        break missingId;
      }

      id = R.id.product_detail_fragment_toolbar_group;
      Group productDetailFragmentToolbarGroup = ViewBindings.findChildViewById(rootView, id);
      if (productDetailFragmentToolbarGroup == null) {
        break missingId;
      }

      id = R.id.product_detailGAMiniProgressView;
      GAMiniProgressView productDetailGAMiniProgressView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailGAMiniProgressView == null) {
        break missingId;
      }

      id = R.id.product_detailsSectionTagLayout;
      ChipGroup productDetailsSectionTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsSectionTagLayout == null) {
        break missingId;
      }

      id = R.id.product_fullScreenImageCloseImageView;
      ImageView productFullScreenImageCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (productFullScreenImageCloseImageView == null) {
        break missingId;
      }

      id = R.id.product_fullScreenImageConstraintLayout;
      ConstraintLayout productFullScreenImageConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (productFullScreenImageConstraintLayout == null) {
        break missingId;
      }

      id = R.id.product_fullScreenImageIndicatorHolder;
      LinearLayout productFullScreenImageIndicatorHolder = ViewBindings.findChildViewById(rootView, id);
      if (productFullScreenImageIndicatorHolder == null) {
        break missingId;
      }

      id = R.id.product_fullScreenImageViewPager;
      ViewPager productFullScreenImageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (productFullScreenImageViewPager == null) {
        break missingId;
      }

      id = R.id.product_imageIndicatorHolder;
      LinearLayout productImageIndicatorHolder = ViewBindings.findChildViewById(rootView, id);
      if (productImageIndicatorHolder == null) {
        break missingId;
      }

      id = R.id.product_imageViewPager;
      ViewPager productImageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (productImageViewPager == null) {
        break missingId;
      }

      id = R.id.product_incDecButtonLinearLayout;
      LinearLayout productIncDecButtonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (productIncDecButtonLinearLayout == null) {
        break missingId;
      }

      id = R.id.product_increaseCountImageView;
      ImageView productIncreaseCountImageView = ViewBindings.findChildViewById(rootView, id);
      if (productIncreaseCountImageView == null) {
        break missingId;
      }

      id = R.id.product_infoMessageLinearLayout;
      LinearLayout productInfoMessageLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (productInfoMessageLinearLayout == null) {
        break missingId;
      }

      id = R.id.product_infoSectionLinearLayout;
      LinearLayout productInfoSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (productInfoSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.product_mix_and_match_widget_view;
      MixAndMatchWidgetView productMixAndMatchWidgetView = ViewBindings.findChildViewById(rootView, id);
      if (productMixAndMatchWidgetView == null) {
        break missingId;
      }

      id = R.id.product_nameTextView;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.product_orderCountGAMiniProgressView;
      GAMiniProgressView productOrderCountGAMiniProgressView = ViewBindings.findChildViewById(rootView, id);
      if (productOrderCountGAMiniProgressView == null) {
        break missingId;
      }

      id = R.id.product_orderCountTextView;
      TextView productOrderCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (productOrderCountTextView == null) {
        break missingId;
      }

      id = R.id.product_priceTextView;
      TextView productPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTextView == null) {
        break missingId;
      }

      id = R.id.product_shortDescriptionTextView;
      TextView productShortDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (productShortDescriptionTextView == null) {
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

      // Last required view. After this check, every local passed to the constructor is known to be
      // non-null, which is what lets the fields be annotated @NonNull.
      id = R.id.tabbedDetailDesignGroup;
      Group tabbedDetailDesignGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabbedDetailDesignGroup == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The root is cast to ConstraintLayout a
      // second time here, with the same result as the earlier cast, and the arguments follow the
      // constructor's parameter order exactly.
      return new FragmentMarketProductDetailBinding((ConstraintLayout) rootView, nestedScroll,
          productAddToBasketButton, productButtonConstraintLayout, productButtonLayoutAboveShadowView,
          productDecreaseCountImageView, productDepositTextView, detailDesignConstraintLayout,
          productDetailDescriptionHighlightView, productDetailDescriptionLayoutBelowShadowView,
          productDetailDescriptionTabLayout, productDetailDescriptionViewPager,
          productDetailFragmentBackImageview, productDetailFragmentBadgeAndDividerContainer,
          productDetailFragmentChipsView, productDetailFragmentDiscountBadgeInfo,
          productDetailFragmentFavoriteImageview, productDetailFragmentShareImageview,
          productDetailFragmentTitleDividerView, productDetailFragmentTitleTextview,
          productDetailFragmentToolbarGroup, productDetailGAMiniProgressView,
          productDetailsSectionTagLayout, productFullScreenImageCloseImageView,
          productFullScreenImageConstraintLayout, productFullScreenImageIndicatorHolder,
          productFullScreenImageViewPager, productImageIndicatorHolder, productImageViewPager,
          productIncDecButtonLinearLayout, productIncreaseCountImageView,
          productInfoMessageLinearLayout, productInfoSectionLinearLayout,
          productMixAndMatchWidgetView, productNameTextView, productOrderCountGAMiniProgressView,
          productOrderCountTextView, productPriceTextView, productShortDescriptionTextView,
          productStructPriceTextView, productUnitPriceTextView, tabbedDetailDesignGroup);
    }
    // Reached only through a break, so id holds the failed lookup's id. getResourceName turns it
    // into the full resource name, in the form package:type/entry, which is readable in a crash
    // log where the raw integer id is not.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException rather than a layout-specific exception type.
    // The message ends with the resource name, for example ending in id/product_priceTextView when
    // that view is absent from the inflated layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
