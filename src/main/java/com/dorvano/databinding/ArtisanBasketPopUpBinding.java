/*
 * Binds the artisan_basket_pop_up layout to typed fields: an included toolbar with its own
 * binding, a shop header, a NestedScrollView with a recycler view, two plain View children, a
 * bottom bar with an amount text and two buttons, and a SquareProductListView with its title.
 * inflate creates the tree and always ends in bind, and bind can also wrap a tree inflated
 * elsewhere. bind resolves thirteen children in a fixed order and breaks out at the first null, so
 * only that first missing id is reported even if others are absent too. Every field is final and
 * set once in the constructor, so the instance is a fixed set of references to the tree it was
 * bound to.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.getirartisan.ui.customview.squareproductlist.SquareProductListView;

/**
 * Binding for artisan_basket_pop_up.
 */
public final class ArtisanBasketPopUpBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it, and getRoot returns this narrower
   * type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view, so callers reach the toolbar's children through
   * includeToolbar's own fields.
   */
  @NonNull
  public final IncludeBasketToolbarBinding includeToolbar;

  @NonNull
  public final ConstraintLayout artisanbasketpopupBottomLayout;

  @NonNull
  public final Button artisanbasketpopupContinueButton;

  @NonNull
  public final NestedScrollView artisanbasketpopupNestedScrollView;

  @NonNull
  public final TextView artisanbasketpopupOrderAmountTextView;

  @NonNull
  public final Button artisanbasketpopupRecommendedProductsButton;

  @NonNull
  public final RecyclerView artisanbasketpopupRecyclerView;

  /**
   * Declared as plain View, so the lookup accepts any widget type under this id.
   */
  @NonNull
  public final View artisanbasketpopupRecyclerViewAboveShadowView;

  @NonNull
  public final View artisanbasketpopupShopBelowShadowView;

  @NonNull
  public final ConstraintLayout artisanbasketpopupShopConstraintLayout;

  @NonNull
  public final TextView artisanbasketpopupShopNameTextView;

  @NonNull
  public final SquareProductListView recommendedItems;

  @NonNull
  public final TextView recommendedItemsTitle;

  /**
   * Stores the references as given without checking them. bind is the path that ensures none is
   * null.
   */
  public ArtisanBasketPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeBasketToolbarBinding includeToolbar,
      @NonNull ConstraintLayout artisanbasketpopupBottomLayout,
      @NonNull Button artisanbasketpopupContinueButton,
      @NonNull NestedScrollView artisanbasketpopupNestedScrollView,
      @NonNull TextView artisanbasketpopupOrderAmountTextView,
      @NonNull Button artisanbasketpopupRecommendedProductsButton,
      @NonNull RecyclerView artisanbasketpopupRecyclerView,
      @NonNull View artisanbasketpopupRecyclerViewAboveShadowView,
      @NonNull View artisanbasketpopupShopBelowShadowView,
      @NonNull ConstraintLayout artisanbasketpopupShopConstraintLayout,
      @NonNull TextView artisanbasketpopupShopNameTextView,
      @NonNull SquareProductListView recommendedItems, @NonNull TextView recommendedItemsTitle) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.artisanbasketpopupBottomLayout = artisanbasketpopupBottomLayout;
    this.artisanbasketpopupContinueButton = artisanbasketpopupContinueButton;
    this.artisanbasketpopupNestedScrollView = artisanbasketpopupNestedScrollView;
    this.artisanbasketpopupOrderAmountTextView = artisanbasketpopupOrderAmountTextView;
    this.artisanbasketpopupRecommendedProductsButton = artisanbasketpopupRecommendedProductsButton;
    this.artisanbasketpopupRecyclerView = artisanbasketpopupRecyclerView;
    this.artisanbasketpopupRecyclerViewAboveShadowView = artisanbasketpopupRecyclerViewAboveShadowView;
    this.artisanbasketpopupShopBelowShadowView = artisanbasketpopupShopBelowShadowView;
    this.artisanbasketpopupShopConstraintLayout = artisanbasketpopupShopConstraintLayout;
    this.artisanbasketpopupShopNameTextView = artisanbasketpopupShopNameTextView;
    this.recommendedItems = recommendedItems;
    this.recommendedItemsTitle = recommendedItemsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtisanBasketPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtisanBasketPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. Attachment happens on the next lines, which dereference parent and
    // so need it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.artisan_basket_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtisanBasketPopUpBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after it can still read which id was being
    // looked up when the block was left.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      // The include is looked up as a generic View first. It is bound with
      // IncludeBasketToolbarBinding.bind only after the null check, because that parameter is
      // marked non-null.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeBasketToolbarBinding binding_includeToolbar = IncludeBasketToolbarBinding.bind(includeToolbar);

      id = R.id.artisanbasketpopup_bottom_layout;
      // findChildViewById takes its target type from the variable, so a view of another class
      // under this id fails with ClassCastException rather than giving null.
      ConstraintLayout artisanbasketpopupBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (artisanbasketpopupBottomLayout == null) {
        break missingId;
      }

      id = R.id.artisanbasketpopup_continue_button;
      Button artisanbasketpopupContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (artisanbasketpopupContinueButton == null) {
        break missingId;
      }

      id = R.id.artisanbasketpopup_nested_scroll_view;
      NestedScrollView artisanbasketpopupNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (artisanbasketpopupNestedScrollView == null) {
        break missingId;
      }

      id = R.id.artisanbasketpopup_order_amount_text_view;
      TextView artisanbasketpopupOrderAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (artisanbasketpopupOrderAmountTextView == null) {
        break missingId;
      }

      id = R.id.artisanbasketpopup_recommended_products_button;
      Button artisanbasketpopupRecommendedProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (artisanbasketpopupRecommendedProductsButton == null) {
        break missingId;
      }

      id = R.id.artisanbasketpopup_recycler_view;
      RecyclerView artisanbasketpopupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (artisanbasketpopupRecyclerView == null) {
        break missingId;
      }

      id = R.id.artisanbasketpopup_recycler_view_above_shadow_view;
      View artisanbasketpopupRecyclerViewAboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (artisanbasketpopupRecyclerViewAboveShadowView == null) {
        break missingId;
      }

      id = R.id.artisanbasketpopup_shop_below_shadow_view;
      View artisanbasketpopupShopBelowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (artisanbasketpopupShopBelowShadowView == null) {
        break missingId;
      }

      id = R.id.artisanbasketpopup_shop_constraint_layout;
      ConstraintLayout artisanbasketpopupShopConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (artisanbasketpopupShopConstraintLayout == null) {
        break missingId;
      }

      id = R.id.artisanbasketpopup_shop_name_text_view;
      TextView artisanbasketpopupShopNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (artisanbasketpopupShopNameTextView == null) {
        break missingId;
      }

      id = R.id.recommended_items;
      // A custom view type is found the same way as the platform widgets, and only the cast
      // differs.
      SquareProductListView recommendedItems = ViewBindings.findChildViewById(rootView, id);
      if (recommendedItems == null) {
        break missingId;
      }

      id = R.id.recommended_items_title;
      TextView recommendedItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendedItemsTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. For example, binding a FrameLayout
      // that holds all thirteen children still throws ClassCastException here.
      return new ArtisanBasketPopUpBinding((ConstraintLayout) rootView, binding_includeToolbar,
          artisanbasketpopupBottomLayout, artisanbasketpopupContinueButton,
          artisanbasketpopupNestedScrollView, artisanbasketpopupOrderAmountTextView,
          artisanbasketpopupRecommendedProductsButton, artisanbasketpopupRecyclerView,
          artisanbasketpopupRecyclerViewAboveShadowView, artisanbasketpopupShopBelowShadowView,
          artisanbasketpopupShopConstraintLayout, artisanbasketpopupShopNameTextView,
          recommendedItems, recommendedItemsTitle);
    }
    // getResourceName turns the int id into a readable package:type/name string for the message,
    // and it is only called on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though the cause lies in the layout, so a caller
    // catching it cannot tell this case apart from other null errors by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
