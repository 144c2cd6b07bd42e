/*
 * Holds typed references to the views of the activity_shop_detail layout, so callers can reach
 * them without their own findViewById calls. Either inflate overload builds the tree and passes
 * its root to bind. bind looks up each required view by resource id in a fixed order, wraps the
 * included sub-category placeholder in that layout's own binding, and constructs the instance only
 * when every lookup has succeeded. The first id that resolves to nothing ends the search and is
 * reported by name in a NullPointerException, so a binding returned by bind never holds a null
 * field.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvano.R;
import com.dorvano.common.feature.roundedbanner.RoundedBannerView;
import com.dorvano.getirartisan.feature.artisansearch.ui.customview.GASearchFilterInnerClickableView;
import com.dorvano.getirartisan.feature.shopdetail.ui.customview.ShopDiscountedProductsLayout;
import com.dorvano.getirartisan.feature.shopdetail.ui.customview.shopPromoView.ShopPromotionsView;
import com.dorvano.getirartisan.ui.customview.bottombasket.ArtisanBottomBasket;
import com.dorvano.getirartisan.ui.customview.shopcategory.GAArtisanShopCategoryView;
import com.dorvano.getirartisan.ui.customview.shopview.shopbadgeview.ArtisanMultipleBadgesItemView;
import com.dorvano.getirartisan.ui.customview.shopview.shoprateview.GAShopRateView;
import com.dorvano.getirartisan.util.GAChipView;
import com.dorvano.local.ui.customview.artisanbasketprogressbar.GAArtisanProgressBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityShopDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object passed to bind; getRoot exposes it as the
   * ViewBinding root.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Field names do not always match their ids: this one is found by R.id.aboutTV, infoAreaLayout
   * by R.id.inforAreaCL and bannerView by R.id.shopmenu_bannerConstraintLayout, so search the
   * layout by the id used in bind.
   */
  @NonNull
  public final TextView aboutTextView;

  @NonNull
  public final ArtisanMultipleBadgesItemView badgeView;

  @NonNull
  public final GAArtisanProgressBar basketProgressBar;

  @NonNull
  public final ArtisanBottomBasket bottomBasketAmount;

  @NonNull
  public final TextView dotTextView;

  @NonNull
  public final View dummyView;

  @NonNull
  public final View dummyViewForTabs;

  @NonNull
  public final ConstraintLayout infoAreaLayout;

  @NonNull
  public final GAShopRateView ratingContainer;

  /**
   * A ConstraintLayout Group, a helper with no content of its own; changing its visibility changes
   * that of each view it references.
   */
  @NonNull
  public final Group searchRetailModeGroup;

  @NonNull
  public final ConstraintLayout shopInfoLayout;

  /**
   * The three divider fields, like dummyView, dummyViewForTabs, subCategoryShadowView and
   * overlayView, are typed as plain View, so the lookup accepts any widget class placed under
   * their ids.
   */
  @NonNull
  public final View additionalAboveDivider;

  @NonNull
  public final View additionalBelowDivider;

  @NonNull
  public final View additionalSearchDivider;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RoundedBannerView bannerView;

  @NonNull
  public final GAArtisanShopCategoryView categoryGridView;

  /**
   * Only the reference is held; this class sets no adapter, so the pager shows pages only once an
   * adapter is supplied elsewhere.
   */
  @NonNull
  public final ViewPager2 categoryPager;

  @NonNull
  public final FrameLayout closeButtonArea;

  @NonNull
  public final TextView closedTextView;

  /**
   * Found by id under the root, and it cannot be root itself, because bind casts root to
   * ConstraintLayout, a class unrelated to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout deliveryOptionsLayout;

  @NonNull
  public final ShopDiscountedProductsLayout discountedProducts;

  @NonNull
  public final ImageView favoriteIconImageView;

  @NonNull
  public final ConstraintLayout subCategoryLayout;

  @NonNull
  public final View subCategoryShadowView;

  /**
   * Found under R.id.shopmenu_GASubCategoryView; its container FrameLayout is a separate field
   * found under the same id with an _area suffix, and both must be present.
   */
  @NonNull
  public final GAChipView subCategoryView;

  @NonNull
  public final FrameLayout subCategoryViewArea;

  /**
   * Not a view but the binding of the included layout, built in bind from the view found under
   * R.id.shopmenu_GASubCategoryView_dummy_include; that layout's views are reached through this
   * object.
   */
  @NonNull
  public final ItemLocalsSubCategoryDummyBinding subCategoryDummyBinding;

  @NonNull
  public final CollapsingToolbarLayout headerCollapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout headerRootLayout;

  @NonNull
  public final TextView openClosedTimeTextView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ShopPromotionsView promoView;

  /**
   * Shares its type with upperSearchView, but the two are separate views found by
   * R.id.shopmenu_searchView and R.id.shopmenu_upper_searchView.
   */
  @NonNull
  public final GASearchFilterInnerClickableView searchView;

  /**
   * Distinct from sectionTabLayout: the two are found by separate ids, and this class keeps
   * nothing that links their selections.
   */
  @NonNull
  public final TabLayout sectionHeaderTabLayout;

  @NonNull
  public final TabLayout sectionTabLayout;

  @NonNull
  public final TextView shopNameTextView;

  @NonNull
  public final ConstraintLayout tabAreaLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ConstraintLayout topRootLayout;

  @NonNull
  public final GASearchFilterInnerClickableView upperSearchView;

  /**
   * Looked up by the unprefixed R.id.toolbar, which is the last id checked in bind.
   */
  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Only assigns fields; the non-null guarantee comes from bind, which passes arguments in field
   * declaration order, so a direct caller must keep that order and pass no nulls.
   */
  public ActivityShopDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutTextView, @NonNull ArtisanMultipleBadgesItemView badgeView,
      @NonNull GAArtisanProgressBar basketProgressBar,
      @NonNull ArtisanBottomBasket bottomBasketAmount, @NonNull TextView dotTextView,
      @NonNull View dummyView, @NonNull View dummyViewForTabs,
      @NonNull ConstraintLayout infoAreaLayout, @NonNull GAShopRateView ratingContainer,
      @NonNull Group searchRetailModeGroup, @NonNull ConstraintLayout shopInfoLayout,
      @NonNull View additionalAboveDivider, @NonNull View additionalBelowDivider,
      @NonNull View additionalSearchDivider, @NonNull AppBarLayout appBarLayout,
      @NonNull RoundedBannerView bannerView, @NonNull GAArtisanShopCategoryView categoryGridView,
      @NonNull ViewPager2 categoryPager, @NonNull FrameLayout closeButtonArea,
      @NonNull TextView closedTextView, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout deliveryOptionsLayout,
      @NonNull ShopDiscountedProductsLayout discountedProducts,
      @NonNull ImageView favoriteIconImageView, @NonNull ConstraintLayout subCategoryLayout,
      @NonNull View subCategoryShadowView, @NonNull GAChipView subCategoryView,
      @NonNull FrameLayout subCategoryViewArea,
      @NonNull ItemLocalsSubCategoryDummyBinding subCategoryDummyBinding,
      @NonNull CollapsingToolbarLayout headerCollapsingToolbarLayout,
      @NonNull ConstraintLayout headerRootLayout, @NonNull TextView openClosedTimeTextView,
      @NonNull View overlayView, @NonNull ShopPromotionsView promoView,
      @NonNull GASearchFilterInnerClickableView searchView,
      @NonNull TabLayout sectionHeaderTabLayout, @NonNull TabLayout sectionTabLayout,
      @NonNull TextView shopNameTextView, @NonNull ConstraintLayout tabAreaLayout,
      @NonNull ConstraintLayout titleLayout, @NonNull ConstraintLayout topRootLayout,
      @NonNull GASearchFilterInnerClickableView upperSearchView,
      @NonNull GetirToolBar toolbar) {
    this.root = rootView;
    this.aboutTextView = aboutTextView;
    this.badgeView = badgeView;
    this.basketProgressBar = basketProgressBar;
    this.bottomBasketAmount = bottomBasketAmount;
    this.dotTextView = dotTextView;
    this.dummyView = dummyView;
    this.dummyViewForTabs = dummyViewForTabs;
    this.infoAreaLayout = infoAreaLayout;
    this.ratingContainer = ratingContainer;
    this.searchRetailModeGroup = searchRetailModeGroup;
    this.shopInfoLayout = shopInfoLayout;
    this.additionalAboveDivider = additionalAboveDivider;
    this.additionalBelowDivider = additionalBelowDivider;
    this.additionalSearchDivider = additionalSearchDivider;
    this.appBarLayout = appBarLayout;
    this.bannerView = bannerView;
    this.categoryGridView = categoryGridView;
    this.categoryPager = categoryPager;
    this.closeButtonArea = closeButtonArea;
    this.closedTextView = closedTextView;
    this.coordinatorLayout = coordinatorLayout;
    this.deliveryOptionsLayout = deliveryOptionsLayout;
    this.discountedProducts = discountedProducts;
    this.favoriteIconImageView = favoriteIconImageView;
    this.subCategoryLayout = subCategoryLayout;
    this.subCategoryShadowView = subCategoryShadowView;
    this.subCategoryView = subCategoryView;
    this.subCategoryViewArea = subCategoryViewArea;
    this.subCategoryDummyBinding = subCategoryDummyBinding;
    this.headerCollapsingToolbarLayout = headerCollapsingToolbarLayout;
    this.headerRootLayout = headerRootLayout;
    this.openClosedTimeTextView = openClosedTimeTextView;
    this.overlayView = overlayView;
    this.promoView = promoView;
    this.searchView = searchView;
    this.sectionHeaderTabLayout = sectionHeaderTabLayout;
    this.sectionTabLayout = sectionTabLayout;
    this.shopNameTextView = shopNameTextView;
    this.tabAreaLayout = tabAreaLayout;
    this.titleLayout = titleLayout;
    this.topRootLayout = topRootLayout;
    this.upperSearchView = upperSearchView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ConstraintLayout cast from the view given to bind, satisfying ViewBinding with a
   * narrower return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Single-argument form: with no parent, the inflater applies no parent layout params to the
   * root, and the view is left detached for the caller to attach, for example with setContentView.
   */
  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never forwarded to the inflater: the tree is inflated against parent only
   * for layout params, then added by addView, so the returned binding wraps the layout root rather
   * than parent. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind still runs after the view was attached, so a failed lookup throws while the view is
    // already inside parent.
    return bind(root);
  }

  /**
   * Trace: if aboutTV and badgeView resolve but R.id.basket_progressBar does not, id holds that
   * value at the break and the exception text ends with its resource name; no later id is
   * examined.
   */
  @NonNull
  public static ActivityShopDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported after the block.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path; the block's only
    // normal exit is the return at its end.
    missingId: {
      id = R.id.aboutTV;
      // findChildViewById searches rootView's descendants; its generic result is cast to the
      // declared type on assignment, so a view of another class under this id fails with
      // ClassCastException rather than the missing-view error.
      TextView aboutTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutTextView == null) {
        break missingId;
      }

      id = R.id.badgeView;
      ArtisanMultipleBadgesItemView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.basket_progressBar;
      GAArtisanProgressBar basketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (basketProgressBar == null) {
        break missingId;
      }

      id = R.id.bottomBasketAmount;
      ArtisanBottomBasket bottomBasketAmount = ViewBindings.findChildViewById(rootView, id);
      if (bottomBasketAmount == null) {
        break missingId;
      }

      id = R.id.dotTV;
      TextView dotTextView = ViewBindings.findChildViewById(rootView, id);
      if (dotTextView == null) {
        break missingId;
      }

      id = R.id.dummyView;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.dummyViewForTabs;
      View dummyViewForTabs = ViewBindings.findChildViewById(rootView, id);
      if (dummyViewForTabs == null) {
        break missingId;
      }

      id = R.id.inforAreaCL;
      ConstraintLayout infoAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoAreaLayout == null) {
        break missingId;
      }

      // This id carries the rowartisanshop_ prefix, unlike the shopmenu_ ids around it, but the
      // lookup still searches this same tree.
      id = R.id.rowartisanshop_ratingContainer;
      GAShopRateView ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.searchRetailMode;
      Group searchRetailModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchRetailModeGroup == null) {
        break missingId;
      }

      id = R.id.shopInfoCL;
      ConstraintLayout shopInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoLayout == null) {
        break missingId;
      }

      id = R.id.shopmenu_additionalAboveDividerView;
      View additionalAboveDivider = ViewBindings.findChildViewById(rootView, id);
      if (additionalAboveDivider == null) {
        break missingId;
      }

      id = R.id.shopmenu_additionalBelowDividerView;
      View additionalBelowDivider = ViewBindings.findChildViewById(rootView, id);
      if (additionalBelowDivider == null) {
        break missingId;
      }

      id = R.id.shopmenu_additionalSearchDivider;
      View additionalSearchDivider = ViewBindings.findChildViewById(rootView, id);
      if (additionalSearchDivider == null) {
        break missingId;
      }

      id = R.id.shopmenu_appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.shopmenu_bannerConstraintLayout;
      RoundedBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.shopmenu_categoryGridView;
      GAArtisanShopCategoryView categoryGridView = ViewBindings.findChildViewById(rootView, id);
      if (categoryGridView == null) {
        break missingId;
      }

      id = R.id.shopmenu_category_pager;
      ViewPager2 categoryPager = ViewBindings.findChildViewById(rootView, id);
      if (categoryPager == null) {
        break missingId;
      }

      id = R.id.shopmenu_closeButtonArea;
      FrameLayout closeButtonArea = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonArea == null) {
        break missingId;
      }

      id = R.id.shopmenu_closedTextView;
      TextView closedTextView = ViewBindings.findChildViewById(rootView, id);
      if (closedTextView == null) {
        break missingId;
      }

      id = R.id.shopmenu_coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.shopmenu_deliveryOptionsLinearLayout;
      LinearLayout deliveryOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionsLayout == null) {
        break missingId;
      }

      id = R.id.shopmenu_discountedProducts;
      ShopDiscountedProductsLayout discountedProducts = ViewBindings.findChildViewById(rootView, id);
      if (discountedProducts == null) {
        break missingId;
      }

      id = R.id.shopmenu_favoriteIconImageView;
      ImageView favoriteIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIconImageView == null) {
        break missingId;
      }

      id = R.id.shopmenu_GASubCategoryConstraintLayout;
      ConstraintLayout subCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryLayout == null) {
        break missingId;
      }

      id = R.id.shopmenu_GASubCategoryShadowView;
      View subCategoryShadowView = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryShadowView == null) {
        break missingId;
      }

      id = R.id.shopmenu_GASubCategoryView;
      GAChipView subCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryView == null) {
        break missingId;
      }

      id = R.id.shopmenu_GASubCategoryView_area;
      FrameLayout subCategoryViewArea = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryViewArea == null) {
        break missingId;
      }

      id = R.id.shopmenu_GASubCategoryView_dummy_include;
      View subCategoryDummyView = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryDummyView == null) {
        break missingId;
      }
      // The include is found as a plain View and passed to the included layout's own bind; any
      // exception from that nested bind propagates from here before the remaining ids are checked.
      ItemLocalsSubCategoryDummyBinding subCategoryDummyBinding = ItemLocalsSubCategoryDummyBinding.bind(subCategoryDummyView);

      id = R.id.shopmenu_headerCollapsingToolbarLayout;
      CollapsingToolbarLayout headerCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.shopmenu_headerRootConstraintLayout;
      ConstraintLayout headerRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerRootLayout == null) {
        break missingId;
      }

      id = R.id.shopmenu_openClosedTimeTextView;
      TextView openClosedTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (openClosedTimeTextView == null) {
        break missingId;
      }

      id = R.id.shopmenu_overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.shopmenu_promoView;
      ShopPromotionsView promoView = ViewBindings.findChildViewById(rootView, id);
      if (promoView == null) {
        break missingId;
      }

      id = R.id.shopmenu_searchView;
      GASearchFilterInnerClickableView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.shopmenu_sectionHeaderTabLayout;
      TabLayout sectionHeaderTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderTabLayout == null) {
        break missingId;
      }

      id = R.id.shopmenu_sectionTabLayout;
      TabLayout sectionTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionTabLayout == null) {
        break missingId;
      }

      id = R.id.shopmenu_shopNameTextView;
      TextView shopNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTextView == null) {
        break missingId;
      }

      id = R.id.shopmenu_tabAreaConstraintLayout;
      ConstraintLayout tabAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabAreaLayout == null) {
        break missingId;
      }

      id = R.id.shopmenu_titleConstraintLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.shopmenu_topRootConstraintLayout;
      ConstraintLayout topRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (topRootLayout == null) {
        break missingId;
      }

      // Required like every other lookup: a layout variant without this id makes bind throw, even
      // though searchView was already found.
      id = R.id.shopmenu_upper_searchView;
      GASearchFilterInnerClickableView upperSearchView = ViewBindings.findChildViewById(rootView, id);
      if (upperSearchView == null) {
        break missingId;
      }

      // Last in the search order, so a missing toolbar is reported only when all 42 earlier ids
      // were present.
      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups have succeeded: a root that is not a
      // ConstraintLayout but contains every id throws ClassCastException instead of the
      // missing-view error.
      return new ActivityShopDetailBinding((ConstraintLayout) rootView, aboutTextView, badgeView,
          basketProgressBar, bottomBasketAmount, dotTextView, dummyView, dummyViewForTabs,
          infoAreaLayout, ratingContainer, searchRetailModeGroup, shopInfoLayout,
          additionalAboveDivider, additionalBelowDivider, additionalSearchDivider, appBarLayout,
          bannerView, categoryGridView, categoryPager, closeButtonArea, closedTextView,
          coordinatorLayout, deliveryOptionsLayout, discountedProducts, favoriteIconImageView,
          subCategoryLayout, subCategoryShadowView, subCategoryView, subCategoryViewArea,
          subCategoryDummyBinding, headerCollapsingToolbarLayout, headerRootLayout,
          openClosedTimeTextView, overlayView, promoView, searchView, sectionHeaderTabLayout,
          sectionTabLayout, shopNameTextView, tabAreaLayout, titleLayout, topRootLayout,
          upperSearchView, toolbar);
    }
    // getResourceName turns the int id into its package:type/entry name; an id with no matching
    // resource would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though nothing was dereferenced, so callers that catch
    // by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
