/*
 * Binds the restaurant menu screen layout, a CoordinatorLayout root. It holds an app bar with a
 * collapsing toolbar, a header, an image and an overlay, plus category tabs, menu and tag lists, a
 * shimmer placeholder, a closed-state text and basket widgets. inflate creates the views from the
 * layout and hands the root to bind. bind looks up seventeen children by ID in a fixed order and
 * throws a NullPointerException naming the first one it does not find, so every field of a
 * returned binding is non-null. Several fields are typed with custom views from this feature,
 * another app package and the com.zaltario.view package.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.restaurantdetail.R;
import com.dorvano.food.restaurantdetail.customview.HeaderLayout;
import com.dorvano.food.restaurantdetail.customview.ShimmerView;
import com.dorvano.food.ui.customview.GAAnimatedBasketButton;
import com.dorvano.food.ui.customview.GAFoodProgressBarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zaltario.view.OverlayView;

public final class FragmentRestaurantDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout animatedConstraintLayout;

  /**
   * The custom progress view class comes from another package; the layout must declare this class,
   * or a subclass of it, at this ID.
   */
  @NonNull
  public final GAFoodProgressBarView basketProgressBar;

  /**
   * Bound from the restaurant_animatedBasketButton ID, which does not match this field name.
   */
  @NonNull
  public final GAAnimatedBasketButton restaurantBasketGif;

  /**
   * Declared in this feature's customview package, like the header layout.
   */
  @NonNull
  public final ShimmerView restaurantDetailShimmerView;

  @NonNull
  public final AppBarLayout restaurantMenuAppbarLayout;

  @NonNull
  public final TextView restaurantMenuClosedText;

  @NonNull
  public final CollapsingToolbarLayout restaurantMenuCollapsingToolbar;

  /**
   * A second CoordinatorLayout nested inside the root. The child lookup skips the root view
   * itself, so this field cannot resolve to rootView even though both have the same type.
   */
  @NonNull
  public final CoordinatorLayout restaurantMenuCoordinatorLayout;

  @NonNull
  public final HeaderLayout restaurantMenuHeaderLayout;

  /**
   * Its class lives outside the com.dorvano packages.
   */
  @NonNull
  public final OverlayView restaurantMenuImageOverlayView;

  @NonNull
  public final ImageFilterView restaurantMenuImageView;

  @NonNull
  public final ConstraintLayout restaurantMenuMainLayout;

  @NonNull
  public final RecyclerView restaurantMenuMultiTagRecyclerView;

  @NonNull
  public final RecyclerView restaurantMenuRecyclerView;

  @NonNull
  public final TabLayout restaurantMenuTabCategories;

  @NonNull
  public final Toolbar restaurantMenuToolbar;

  /**
   * Found by the camelCase tabLayoutContainer ID, unlike the snake_case IDs used for the other
   * children, so match that spelling in the layout.
   */
  @NonNull
  public final FrameLayout tabLayoutContainer;

  /**
   * Takes the root and seventeen children in the same order that bind passes them. Several
   * parameters share a type (two ConstraintLayouts, two CoordinatorLayouts counting the root, two
   * RecyclerViews), so swapped arguments would compile but bind views to the wrong fields.
   */
  public FragmentRestaurantDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout animatedConstraintLayout,
      @NonNull GAFoodProgressBarView basketProgressBar,
      @NonNull GAAnimatedBasketButton restaurantBasketGif,
      @NonNull ShimmerView restaurantDetailShimmerView,
      @NonNull AppBarLayout restaurantMenuAppbarLayout, @NonNull TextView restaurantMenuClosedText,
      @NonNull CollapsingToolbarLayout restaurantMenuCollapsingToolbar,
      @NonNull CoordinatorLayout restaurantMenuCoordinatorLayout,
      @NonNull HeaderLayout restaurantMenuHeaderLayout,
      @NonNull OverlayView restaurantMenuImageOverlayView,
      @NonNull ImageFilterView restaurantMenuImageView,
      @NonNull ConstraintLayout restaurantMenuMainLayout,
      @NonNull RecyclerView restaurantMenuMultiTagRecyclerView,
      @NonNull RecyclerView restaurantMenuRecyclerView, @NonNull TabLayout restaurantMenuTabCategories,
      @NonNull Toolbar restaurantMenuToolbar, @NonNull FrameLayout tabLayoutContainer) {
    this.rootView = rootView;
    this.animatedConstraintLayout = animatedConstraintLayout;
    this.basketProgressBar = basketProgressBar;
    this.restaurantBasketGif = restaurantBasketGif;
    this.restaurantDetailShimmerView = restaurantDetailShimmerView;
    this.restaurantMenuAppbarLayout = restaurantMenuAppbarLayout;
    this.restaurantMenuClosedText = restaurantMenuClosedText;
    this.restaurantMenuCollapsingToolbar = restaurantMenuCollapsingToolbar;
    this.restaurantMenuCoordinatorLayout = restaurantMenuCoordinatorLayout;
    this.restaurantMenuHeaderLayout = restaurantMenuHeaderLayout;
    this.restaurantMenuImageOverlayView = restaurantMenuImageOverlayView;
    this.restaurantMenuImageView = restaurantMenuImageView;
    this.restaurantMenuMainLayout = restaurantMenuMainLayout;
    this.restaurantMenuMultiTagRecyclerView = restaurantMenuMultiTagRecyclerView;
    this.restaurantMenuRecyclerView = restaurantMenuRecyclerView;
    this.restaurantMenuTabCategories = restaurantMenuTabCategories;
    this.restaurantMenuToolbar = restaurantMenuToolbar;
    this.tabLayoutContainer = tabLayoutContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by addView below, and only then is a
    // non-null parent required.
    View root = inflater.inflate(R.layout.fragment_restaurant_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // This is the first lookup. If this view is missing, none of the others are looked up and
      // the exception names this ID.
      id = R.id.animated_constraint_layout;
      ConstraintLayout animatedConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (animatedConstraintLayout == null) {
        break missingId;
      }

      id = R.id.basket_progress_bar;
      GAFoodProgressBarView basketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (basketProgressBar == null) {
        break missingId;
      }

      id = R.id.restaurant_animatedBasketButton;
      // The cast to the declared class happens at this assignment. A view with the right ID but
      // another class throws ClassCastException instead of the missing-view exception.
      GAAnimatedBasketButton restaurantBasketGif = ViewBindings.findChildViewById(rootView, id);
      if (restaurantBasketGif == null) {
        break missingId;
      }

      id = R.id.restaurant_detail_shimmer_view;
      ShimmerView restaurantDetailShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetailShimmerView == null) {
        break missingId;
      }

      id = R.id.restaurant_menu_appbar_layout;
      AppBarLayout restaurantMenuAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantMenuAppbarLayout == null) {
        break missingId;
      }

      id = R.id.restaurant_menu_closed_text;
      TextView restaurantMenuClosedText = ViewBindings.findChildViewById(rootView, id);
      if (restaurantMenuClosedText == null) {
        break missingId;
      }

      id = R.id.restaurant_menu_collapsing_toolbar;
      CollapsingToolbarLayout restaurantMenuCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (restaurantMenuCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.restaurant_menu_coordinator_layout;
      CoordinatorLayout restaurantMenuCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantMenuCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.restaurant_menu_header_layout;
      HeaderLayout restaurantMenuHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantMenuHeaderLayout == null) {
        break missingId;
      }

      id = R.id.restaurant_menu_image_overlayView;
      OverlayView restaurantMenuImageOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantMenuImageOverlayView == null) {
        break missingId;
      }

      id = R.id.restaurant_menu_image_view;
      ImageFilterView restaurantMenuImageView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantMenuImageView == null) {
        break missingId;
      }

      id = R.id.restaurant_menu_main_layout;
      ConstraintLayout restaurantMenuMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantMenuMainLayout == null) {
        break missingId;
      }

      id = R.id.restaurant_menu_multi_tag_recycler_view;
      RecyclerView restaurantMenuMultiTagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantMenuMultiTagRecyclerView == null) {
        break missingId;
      }

      id = R.id.restaurant_menu_recycler_view;
      RecyclerView restaurantMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.restaurant_menu_tab_categories;
      TabLayout restaurantMenuTabCategories = ViewBindings.findChildViewById(rootView, id);
      if (restaurantMenuTabCategories == null) {
        break missingId;
      }

      // Typed as the AppCompat Toolbar, unlike the MaterialToolbar in the activity binding, so
      // MaterialToolbar-specific methods are not available through this field.
      id = R.id.restaurant_menu_toolbar;
      Toolbar restaurantMenuToolbar = ViewBindings.findChildViewById(rootView, id);
      if (restaurantMenuToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayoutContainer;
      FrameLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      // The cast demands a CoordinatorLayout root; inflating a different layout into this binding
      // fails here.
      return new FragmentRestaurantDetailBinding((CoordinatorLayout) rootView,
          animatedConstraintLayout, basketProgressBar, restaurantBasketGif,
          restaurantDetailShimmerView, restaurantMenuAppbarLayout, restaurantMenuClosedText,
          restaurantMenuCollapsingToolbar, restaurantMenuCoordinatorLayout,
          restaurantMenuHeaderLayout, restaurantMenuImageOverlayView, restaurantMenuImageView,
          restaurantMenuMainLayout, restaurantMenuMultiTagRecyclerView, restaurantMenuRecyclerView,
          restaurantMenuTabCategories, restaurantMenuToolbar, tabLayoutContainer);
    }
    // The lookup order decides which ID is reported. For example, if both the closed text and the
    // toolbar are missing, the closed text is checked first, so its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
