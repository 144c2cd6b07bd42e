/*
 * Binds the restaurant menu screen's layout to typed view references. inflate builds the view tree
 * from its layout resource, optionally adds it to a parent, and passes the root to bind. bind
 * finds each of the 45 named children by id and hands them, with the root, to the constructor. The
 * result keeps every reference in a public final field, so callers reach views directly instead of
 * searching by id again. Lookup is all-or-nothing: if any one id is absent, bind builds no object
 * and throws, naming the first id it could not find.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvano.food.feature.home.customview.MultiTagRecyclerView;
import com.dorvano.food.ui.customview.DeliveryTypeView;
import com.dorvano.food.ui.customview.GAAnimatedBasketButton;
import com.dorvano.food.ui.customview.GAFoodProgressBarView;
import com.dorvano.getirfood.R;
import com.dorvano.getirfood.ui.customview.GALoyaltyProgressView;
import com.dorvano.getirfood.ui.customview.GARestaurantRateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zaltario.view.toolbar.GetirToolBar;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * layout's type. The class only holds references and sets no listeners, text or behavior on any
 * view.
 */
public final class ActivityRestaurantmenuBinding implements ViewBinding {
  /**
   * Top-level view of the layout, and the same object getRoot returns. bind gets it by casting the
   * view it is given, so the layout's root element must be a ConstraintLayout or bind fails with
   * ClassCastException instead of returning.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Custom view type from outside this package. bind assigns the view found under
   * basket_progress_bar straight to this type, so the layout must declare this class or a subclass
   * for that id; the other custom-typed fields follow the same rule.
   */
  @NonNull
  public final GAFoodProgressBarView basketProgressBar;

  @NonNull
  public final GAAnimatedBasketButton restaurantAnimatedBasketButton;

  @NonNull
  public final DeliveryTypeView restaurantDeliveryTypeView;

  @NonNull
  public final MultiTagRecyclerView restaurantMenuBadgesRecyclerView;

  /**
   * One of three TabLayout fields, with restaurantTopTabLayout and restaurantmenuSectionTabLayout.
   * Each is bound to its own id, so code must choose the intended one by field name, since the
   * type alone does not tell them apart.
   */
  @NonNull
  public final TabLayout restaurantTabLayout;

  @NonNull
  public final TabLayout restaurantTopTabLayout;

  @NonNull
  public final ViewPager2 restaurantViewPager;

  /**
   * Declared as plain View, so only View methods are available without a cast. The same holds for
   * the other divider, overlay and shadow fields.
   */
  @NonNull
  public final View restaurantmenuAdditionalDividerView;

  @NonNull
  public final LinearLayout restaurantmenuAdditionalParentView;

  @NonNull
  public final TextView restaurantmenuAdditionalTextView;

  @NonNull
  public final AppBarLayout restaurantmenuAppBarLayout;

  @NonNull
  public final ImageView restaurantmenuBannerImageView;

  @NonNull
  public final TextView restaurantmenuClosedTextView;

  @NonNull
  public final CoordinatorLayout restaurantmenuCoordinatorLayout;

  @NonNull
  public final TextView restaurantmenuCuisinesTextView;

  @NonNull
  public final View restaurantmenuDeliveryOptionsDividerView;

  @NonNull
  public final View restaurantmenuDividerView;

  /**
   * restaurantmenuFavoriteIconImageView and restaurantmenuFavoriteImageView are two separate
   * ImageViews with separate ids. Changing one does not affect the other.
   */
  @NonNull
  public final ImageView restaurantmenuFavoriteIconImageView;

  @NonNull
  public final ImageView restaurantmenuFavoriteImageView;

  @NonNull
  public final ConstraintLayout restaurantmenuHeaderRootConstraintLayout;

  @NonNull
  public final ImageView restaurantmenuInformationImageView;

  @NonNull
  public final GALoyaltyProgressView restaurantmenuLoyaltyView;

  /**
   * restaurantmenuMenuOverlayView and restaurantmenuOverlayView are distinct views under distinct
   * ids. Their similar names do not mean that one contains the other.
   */
  @NonNull
  public final View restaurantmenuMenuOverlayView;

  @NonNull
  public final TextView restaurantmenuNameTextView;

  @NonNull
  public final TextView restaurantmenuNoResultTextView;

  @NonNull
  public final TextView restaurantmenuOpenClosedTimeTextView;

  @NonNull
  public final View restaurantmenuOverlayView;

  @NonNull
  public final LinearLayout restaurantmenuPinnedBottomView;

  @NonNull
  public final ImageView restaurantmenuRealPhotoIcon;

  /**
   * The search area appears twice. This clone layout and restaurantmenuSearchConstraintLayout each
   * have their own EditText, search icon and clear icon fields, bound to different ids. Text or
   * state set on one set is not seen on the other unless code copies it across.
   */
  @NonNull
  public final ConstraintLayout restaurantmenuSearchCloneConstraintLayout;

  @NonNull
  public final ConstraintLayout restaurantmenuSearchConstraintLayout;

  @NonNull
  public final TabLayout restaurantmenuSectionTabLayout;

  @NonNull
  public final View restaurantmenuSectionTitleAboveShadowView;

  @NonNull
  public final ConstraintLayout restaurantmenuTitleConstraintLayout;

  @NonNull
  public final ConstraintLayout restaurantmenuTopRootConstraintLayout;

  @NonNull
  public final ImageView restaurantmenusearchClearSearchCloneTextImageView;

  @NonNull
  public final ImageView restaurantmenusearchClearSearchTextImageView;

  @NonNull
  public final EditText restaurantmenusearchSearchCloneEditText;

  @NonNull
  public final ImageView restaurantmenusearchSearchCloneIconImageView;

  @NonNull
  public final EditText restaurantmenusearchSearchEditText;

  @NonNull
  public final ImageView restaurantmenusearchSearchIconImageView;

  @NonNull
  public final View restaurantmenusearchSearchShadowBack;

  @NonNull
  public final View restaurantmenusearchSearchViewOverlay;

  /**
   * Its id, rowfoodrestaurant_ratingContainer, has a different prefix from the other ids in this
   * layout. bind still requires it under the root like every other field.
   */
  @NonNull
  public final GARestaurantRateView rowfoodrestaurantRatingContainer;

  /**
   * Found by the plain id toolbar and checked last in bind. It is reported as missing only when
   * every earlier view was found.
   */
  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Stores the references as given without checking them. The NonNull annotations are hints for
   * tools, not runtime checks, so a caller who builds the binding directly instead of through bind
   * can leave nulls that later code does not expect. Argument order must match the call in bind.
   * Several parameters share a type (the three TabLayouts, many Views and ImageViews), so a
   * swapped pair would still compile and bind the wrong view.
   */
  public ActivityRestaurantmenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAFoodProgressBarView basketProgressBar,
      @NonNull GAAnimatedBasketButton restaurantAnimatedBasketButton,
      @NonNull DeliveryTypeView restaurantDeliveryTypeView,
      @NonNull MultiTagRecyclerView restaurantMenuBadgesRecyclerView,
      @NonNull TabLayout restaurantTabLayout, @NonNull TabLayout restaurantTopTabLayout,
      @NonNull ViewPager2 restaurantViewPager,
      @NonNull View restaurantmenuAdditionalDividerView,
      @NonNull LinearLayout restaurantmenuAdditionalParentView,
      @NonNull TextView restaurantmenuAdditionalTextView,
      @NonNull AppBarLayout restaurantmenuAppBarLayout,
      @NonNull ImageView restaurantmenuBannerImageView,
      @NonNull TextView restaurantmenuClosedTextView,
      @NonNull CoordinatorLayout restaurantmenuCoordinatorLayout,
      @NonNull TextView restaurantmenuCuisinesTextView,
      @NonNull View restaurantmenuDeliveryOptionsDividerView,
      @NonNull View restaurantmenuDividerView, @NonNull ImageView restaurantmenuFavoriteIconImageView,
      @NonNull ImageView restaurantmenuFavoriteImageView,
      @NonNull ConstraintLayout restaurantmenuHeaderRootConstraintLayout,
      @NonNull ImageView restaurantmenuInformationImageView,
      @NonNull GALoyaltyProgressView restaurantmenuLoyaltyView,
      @NonNull View restaurantmenuMenuOverlayView, @NonNull TextView restaurantmenuNameTextView,
      @NonNull TextView restaurantmenuNoResultTextView,
      @NonNull TextView restaurantmenuOpenClosedTimeTextView,
      @NonNull View restaurantmenuOverlayView, @NonNull LinearLayout restaurantmenuPinnedBottomView,
      @NonNull ImageView restaurantmenuRealPhotoIcon,
      @NonNull ConstraintLayout restaurantmenuSearchCloneConstraintLayout,
      @NonNull ConstraintLayout restaurantmenuSearchConstraintLayout,
      @NonNull TabLayout restaurantmenuSectionTabLayout,
      @NonNull View restaurantmenuSectionTitleAboveShadowView,
      @NonNull ConstraintLayout restaurantmenuTitleConstraintLayout,
      @NonNull ConstraintLayout restaurantmenuTopRootConstraintLayout,
      @NonNull ImageView restaurantmenusearchClearSearchCloneTextImageView,
      @NonNull ImageView restaurantmenusearchClearSearchTextImageView,
      @NonNull EditText restaurantmenusearchSearchCloneEditText,
      @NonNull ImageView restaurantmenusearchSearchCloneIconImageView,
      @NonNull EditText restaurantmenusearchSearchEditText,
      @NonNull ImageView restaurantmenusearchSearchIconImageView,
      @NonNull View restaurantmenusearchSearchShadowBack,
      @NonNull View restaurantmenusearchSearchViewOverlay,
      @NonNull GARestaurantRateView rowfoodrestaurantRatingContainer,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.basketProgressBar = basketProgressBar;
    this.restaurantAnimatedBasketButton = restaurantAnimatedBasketButton;
    this.restaurantDeliveryTypeView = restaurantDeliveryTypeView;
    this.restaurantMenuBadgesRecyclerView = restaurantMenuBadgesRecyclerView;
    this.restaurantTabLayout = restaurantTabLayout;
    this.restaurantTopTabLayout = restaurantTopTabLayout;
    this.restaurantViewPager = restaurantViewPager;
    this.restaurantmenuAdditionalDividerView = restaurantmenuAdditionalDividerView;
    this.restaurantmenuAdditionalParentView = restaurantmenuAdditionalParentView;
    this.restaurantmenuAdditionalTextView = restaurantmenuAdditionalTextView;
    this.restaurantmenuAppBarLayout = restaurantmenuAppBarLayout;
    this.restaurantmenuBannerImageView = restaurantmenuBannerImageView;
    this.restaurantmenuClosedTextView = restaurantmenuClosedTextView;
    this.restaurantmenuCoordinatorLayout = restaurantmenuCoordinatorLayout;
    this.restaurantmenuCuisinesTextView = restaurantmenuCuisinesTextView;
    this.restaurantmenuDeliveryOptionsDividerView = restaurantmenuDeliveryOptionsDividerView;
    this.restaurantmenuDividerView = restaurantmenuDividerView;
    this.restaurantmenuFavoriteIconImageView = restaurantmenuFavoriteIconImageView;
    this.restaurantmenuFavoriteImageView = restaurantmenuFavoriteImageView;
    this.restaurantmenuHeaderRootConstraintLayout = restaurantmenuHeaderRootConstraintLayout;
    this.restaurantmenuInformationImageView = restaurantmenuInformationImageView;
    this.restaurantmenuLoyaltyView = restaurantmenuLoyaltyView;
    this.restaurantmenuMenuOverlayView = restaurantmenuMenuOverlayView;
    this.restaurantmenuNameTextView = restaurantmenuNameTextView;
    this.restaurantmenuNoResultTextView = restaurantmenuNoResultTextView;
    this.restaurantmenuOpenClosedTimeTextView = restaurantmenuOpenClosedTimeTextView;
    this.restaurantmenuOverlayView = restaurantmenuOverlayView;
    this.restaurantmenuPinnedBottomView = restaurantmenuPinnedBottomView;
    this.restaurantmenuRealPhotoIcon = restaurantmenuRealPhotoIcon;
    this.restaurantmenuSearchCloneConstraintLayout = restaurantmenuSearchCloneConstraintLayout;
    this.restaurantmenuSearchConstraintLayout = restaurantmenuSearchConstraintLayout;
    this.restaurantmenuSectionTabLayout = restaurantmenuSectionTabLayout;
    this.restaurantmenuSectionTitleAboveShadowView = restaurantmenuSectionTitleAboveShadowView;
    this.restaurantmenuTitleConstraintLayout = restaurantmenuTitleConstraintLayout;
    this.restaurantmenuTopRootConstraintLayout = restaurantmenuTopRootConstraintLayout;
    this.restaurantmenusearchClearSearchCloneTextImageView = restaurantmenusearchClearSearchCloneTextImageView;
    this.restaurantmenusearchClearSearchTextImageView = restaurantmenusearchClearSearchTextImageView;
    this.restaurantmenusearchSearchCloneEditText = restaurantmenusearchSearchCloneEditText;
    this.restaurantmenusearchSearchCloneIconImageView = restaurantmenusearchSearchCloneIconImageView;
    this.restaurantmenusearchSearchEditText = restaurantmenusearchSearchEditText;
    this.restaurantmenusearchSearchIconImageView = restaurantmenusearchSearchIconImageView;
    this.restaurantmenusearchSearchShadowBack = restaurantmenusearchSearchShadowBack;
    this.restaurantmenusearchSearchViewOverlay = restaurantmenusearchSearchViewOverlay;
    this.rowfoodrestaurantRatingContainer = rowfoodrestaurantRatingContainer;
    this.toolbar = toolbar;
  }

  /**
   * Returns the stored root rather than searching again. Repeated calls give the same instance
   * that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a screen that sets its own content view. With no parent, the root gets no
   * parent-derived layout params and stays unattached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityRestaurantmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestaurantmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent only
    // supplies layout params for the root. If it were attached here, inflate would return the
    // parent instead of the layout's root, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.activity_restaurantmenu, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root. A missing id here means the layout resource lacks a
    // view that bind requires, and the call throws instead of returning.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as rootView is a ConstraintLayout whose
   * descendants include every required id.
   */
  @NonNull
  public static ActivityRestaurantmenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    // Labeled block used as a forward jump. A failed lookup leaves id holding the id that failed,
    // and the code after the block turns it into a message. Only reaching the return inside the
    // block avoids the exception.
    missingId: {
      // Lookup order decides which id is reported when several are missing. If both
      // basket_progress_bar and toolbar are absent, the message names basket_progress_bar, the
      // first one checked, and says nothing about toolbar.
      id = R.id.basket_progress_bar;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is assigned to the declared type without a check, so a view of another class under
      // this id fails with ClassCastException, not with the missing-view message.
      GAFoodProgressBarView basketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (basketProgressBar == null) {
        break missingId;
      }

      id = R.id.restaurant_animatedBasketButton;
      GAAnimatedBasketButton restaurantAnimatedBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (restaurantAnimatedBasketButton == null) {
        break missingId;
      }

      id = R.id.restaurant_delivery_type_view;
      DeliveryTypeView restaurantDeliveryTypeView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDeliveryTypeView == null) {
        break missingId;
      }

      id = R.id.restaurant_menu_badges_recycler_view;
      MultiTagRecyclerView restaurantMenuBadgesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantMenuBadgesRecyclerView == null) {
        break missingId;
      }

      id = R.id.restaurant_TabLayout;
      TabLayout restaurantTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantTabLayout == null) {
        break missingId;
      }

      id = R.id.restaurant_topTabLayout;
      TabLayout restaurantTopTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantTopTabLayout == null) {
        break missingId;
      }

      id = R.id.restaurant_ViewPager;
      ViewPager2 restaurantViewPager = ViewBindings.findChildViewById(rootView, id);
      if (restaurantViewPager == null) {
        break missingId;
      }

      id = R.id.restaurantmenu_additionalDividerView;
      View restaurantmenuAdditionalDividerView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenuAdditionalDividerView == null) {
        break missingId;
      }

      id = R.id.restaurantmenu_additionalParentView;
      LinearLayout restaurantmenuAdditionalParentView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenuAdditionalParentView == null) {
        break missingId;
      }

      id = R.id.restaurantmenu_additionalTextView;
      TextView restaurantmenuAdditionalTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenuAdditionalTextView == null) {
        break missingId;
      }

      id = R.id.restaurantmenu_appBarLayout;
      AppBarLayout restaurantmenuAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenuAppBarLayout == null) {
        break missingId;
      }

      id = R.id.restaurantmenu_bannerImageView;
      ImageView restaurantmenuBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenuBannerImageView == null) {
        break missingId;
      }

      id = R.id.restaurantmenu_closedTextView;
      TextView restaurantmenuClosedTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenuClosedTextView == null) {
        break missingId;
      }

      id = R.id.restaurantmenu_coordinatorLayout;
      CoordinatorLayout restaurantmenuCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenuCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.restaurantmenu_cuisinesTextView;
      TextView restaurantmenuCuisinesTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenuCuisinesTextView == null) {
        break missingId;
      }

      id = R.id.restaurantmenu_deliveryOptionsDividerView;
      View restaurantmenuDeliveryOptionsDividerView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenuDeliveryOptionsDividerView == null) {
        break missingId;
      }

      id = R.id.restaurantmenu_dividerView;
      View restaurantmenuDividerView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenuDividerView == null) {
        break missingId;
      }

      id = R.id.restaurantmenu_favoriteIconImageView;
      ImageView restaurantmenuFavoriteIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenuFavoriteIconImageView == null) {
        break missingId;
      }

      id = R.id.restaurantmenu_favoriteImageView;
      ImageView restaurantmenuFavoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenuFavoriteImageView == null) {
        break missingId;
      }

      id = R.id.restaurantmenu_headerRootConstraintLayout;
      ConstraintLayout restaurantmenuHeaderRootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenuHeaderRootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.restaurantmenu_informationImageView;
      ImageView restaurantmenuInformationImageView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenuInformationImageView == null) {
        break missingId;
      }

      id = R.id.restaurantmenu_loyaltyView;
      GALoyaltyProgressView restaurantmenuLoyaltyView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenuLoyaltyView == null) {
        break missingId;
      }

      id = R.id.restaurantmenu_menuOverlayView;
      View restaurantmenuMenuOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenuMenuOverlayView == null) {
        break missingId;
      }

      id = R.id.restaurantmenu_nameTextView;
      TextView restaurantmenuNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenuNameTextView == null) {
        break missingId;
      }

      id = R.id.restaurantmenu_noResultTextView;
      TextView restaurantmenuNoResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenuNoResultTextView == null) {
        break missingId;
      }

      id = R.id.restaurantmenu_openClosedTimeTextView;
      TextView restaurantmenuOpenClosedTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenuOpenClosedTimeTextView == null) {
        break missingId;
      }

      id = R.id.restaurantmenu_overlayView;
      View restaurantmenuOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenuOverlayView == null) {
        break missingId;
      }

      id = R.id.restaurantmenu_pinnedBottomView;
      LinearLayout restaurantmenuPinnedBottomView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenuPinnedBottomView == null) {
        break missingId;
      }

      id = R.id.restaurantmenu_realPhotoIcon;
      ImageView restaurantmenuRealPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenuRealPhotoIcon == null) {
        break missingId;
      }

      id = R.id.restaurantmenu_searchCloneConstraintLayout;
      ConstraintLayout restaurantmenuSearchCloneConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenuSearchCloneConstraintLayout == null) {
        break missingId;
      }

      id = R.id.restaurantmenu_searchConstraintLayout;
      ConstraintLayout restaurantmenuSearchConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenuSearchConstraintLayout == null) {
        break missingId;
      }

      id = R.id.restaurantmenu_sectionTabLayout;
      TabLayout restaurantmenuSectionTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenuSectionTabLayout == null) {
        break missingId;
      }

      id = R.id.restaurantmenu_sectionTitleAboveShadowView;
      View restaurantmenuSectionTitleAboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenuSectionTitleAboveShadowView == null) {
        break missingId;
      }

      id = R.id.restaurantmenu_titleConstraintLayout;
      ConstraintLayout restaurantmenuTitleConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenuTitleConstraintLayout == null) {
        break missingId;
      }

      id = R.id.restaurantmenu_topRootConstraintLayout;
      ConstraintLayout restaurantmenuTopRootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenuTopRootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.restaurantmenusearch_clearSearchCloneTextImageView;
      ImageView restaurantmenusearchClearSearchCloneTextImageView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenusearchClearSearchCloneTextImageView == null) {
        break missingId;
      }

      id = R.id.restaurantmenusearch_clearSearchTextImageView;
      ImageView restaurantmenusearchClearSearchTextImageView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenusearchClearSearchTextImageView == null) {
        break missingId;
      }

      id = R.id.restaurantmenusearch_searchCloneEditText;
      EditText restaurantmenusearchSearchCloneEditText = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenusearchSearchCloneEditText == null) {
        break missingId;
      }

      id = R.id.restaurantmenusearch_searchCloneIconImageView;
      ImageView restaurantmenusearchSearchCloneIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenusearchSearchCloneIconImageView == null) {
        break missingId;
      }

      id = R.id.restaurantmenusearch_searchEditText;
      EditText restaurantmenusearchSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenusearchSearchEditText == null) {
        break missingId;
      }

      id = R.id.restaurantmenusearch_searchIconImageView;
      ImageView restaurantmenusearchSearchIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenusearchSearchIconImageView == null) {
        break missingId;
      }

      id = R.id.restaurantmenusearch_searchShadowBack;
      View restaurantmenusearchSearchShadowBack = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenusearchSearchShadowBack == null) {
        break missingId;
      }

      id = R.id.restaurantmenusearch_searchViewOverlay;
      View restaurantmenusearchSearchViewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (restaurantmenusearchSearchViewOverlay == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_ratingContainer;
      GARestaurantRateView rowfoodrestaurantRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowfoodrestaurantRatingContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all 45 lookups return non-null, so a binding is never built with some
      // fields found and others absent.
      return new ActivityRestaurantmenuBinding((ConstraintLayout) rootView, basketProgressBar,
          restaurantAnimatedBasketButton, restaurantDeliveryTypeView,
          restaurantMenuBadgesRecyclerView, restaurantTabLayout, restaurantTopTabLayout,
          restaurantViewPager, restaurantmenuAdditionalDividerView,
          restaurantmenuAdditionalParentView, restaurantmenuAdditionalTextView,
          restaurantmenuAppBarLayout, restaurantmenuBannerImageView, restaurantmenuClosedTextView,
          restaurantmenuCoordinatorLayout, restaurantmenuCuisinesTextView,
          restaurantmenuDeliveryOptionsDividerView, restaurantmenuDividerView,
          restaurantmenuFavoriteIconImageView, restaurantmenuFavoriteImageView,
          restaurantmenuHeaderRootConstraintLayout, restaurantmenuInformationImageView,
          restaurantmenuLoyaltyView, restaurantmenuMenuOverlayView, restaurantmenuNameTextView,
          restaurantmenuNoResultTextView, restaurantmenuOpenClosedTimeTextView,
          restaurantmenuOverlayView, restaurantmenuPinnedBottomView, restaurantmenuRealPhotoIcon,
          restaurantmenuSearchCloneConstraintLayout, restaurantmenuSearchConstraintLayout,
          restaurantmenuSectionTabLayout, restaurantmenuSectionTitleAboveShadowView,
          restaurantmenuTitleConstraintLayout, restaurantmenuTopRootConstraintLayout,
          restaurantmenusearchClearSearchCloneTextImageView,
          restaurantmenusearchClearSearchTextImageView, restaurantmenusearchSearchCloneEditText,
          restaurantmenusearchSearchCloneIconImageView, restaurantmenusearchSearchEditText,
          restaurantmenusearchSearchIconImageView, restaurantmenusearchSearchShadowBack,
          restaurantmenusearchSearchViewOverlay, rowfoodrestaurantRatingContainer, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/toolbar, so the message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced. Callers who want to
    // handle a layout missing a required view must catch this exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
