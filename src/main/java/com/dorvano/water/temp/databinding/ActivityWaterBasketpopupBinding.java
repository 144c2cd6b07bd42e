/*
 * Holds direct references to the views of the activity_water_basketpopup layout, whose root is a
 * ConstraintLayout, so callers reach children through fields instead of repeated lookups. Callers
 * either use an inflate overload, which inflates the layout and passes the new tree to bind, or
 * call bind on a root that is already inflated. bind looks up eighteen child ids in a fixed order
 * and builds the object only when all are found; otherwise it throws, naming the first missing id.
 * Every field is final and set once in the constructor, so one binding always refers to a single
 * view tree.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;
import com.dorvano.water.temp.customviews.WaterScheduledInfoView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityWaterBasketpopupBinding implements ViewBinding {
  /**
   * The top-level view of the layout, the same object bind received, cast to ConstraintLayout;
   * getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that draws nothing; its position is computed from the views it
   * references, so it exists for layout constraints rather than for display.
   */
  @NonNull
  public final Barrier barrierAboveContinueButton;

  @NonNull
  public final LinearLayout linearRecommendedProducts;

  @NonNull
  public final RecyclerView recyclerRecommendedProducts;

  @NonNull
  public final TextView textRecommendedTitle;

  /**
   * Found under the id toolbar, which the other bindings in this package also look up, so the same
   * id must be present in each of those layouts.
   */
  @NonNull
  public final GetirToolBar toolbar;

  @NonNull
  public final WaterScheduledInfoView viewScheduledInfo;

  /**
   * Typed as plain View, so code that needs a specific layout class has to cast it itself.
   */
  @NonNull
  public final View viewVendorInformationLayout;

  @NonNull
  public final View waterBasketAmountBackgroundView;

  @NonNull
  public final TextView waterBasketAmountTextView;

  @NonNull
  public final ConstraintLayout waterBasketContinueButtonConstraintLayout;

  @NonNull
  public final FrameLayout waterBasketContinueButtonFrameLayout;

  @NonNull
  public final TextView waterBasketContinueTextView;

  @NonNull
  public final NestedScrollView waterBasketNestedScrollView;

  @NonNull
  public final RecyclerView waterBasketProductRecyclerView;

  @NonNull
  public final View waterBasketVendorBelowShadowView;

  @NonNull
  public final ImageView waterBasketVendorIconImageView;

  @NonNull
  public final TextView waterBasketVendorNameTextview;

  @NonNull
  public final ImageView waterBasketVendorRightArrowImageView;

  /**
   * Stores each reference as given, without checking. Only bind guarantees that none is null, so a
   * caller using this constructor directly must keep the NonNull contract itself.
   */
  public ActivityWaterBasketpopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAboveContinueButton, @NonNull LinearLayout linearRecommendedProducts,
      @NonNull RecyclerView recyclerRecommendedProducts, @NonNull TextView textRecommendedTitle,
      @NonNull GetirToolBar toolbar, @NonNull WaterScheduledInfoView viewScheduledInfo,
      @NonNull View viewVendorInformationLayout, @NonNull View waterBasketAmountBackgroundView,
      @NonNull TextView waterBasketAmountTextView,
      @NonNull ConstraintLayout waterBasketContinueButtonConstraintLayout,
      @NonNull FrameLayout waterBasketContinueButtonFrameLayout,
      @NonNull TextView waterBasketContinueTextView,
      @NonNull NestedScrollView waterBasketNestedScrollView,
      @NonNull RecyclerView waterBasketProductRecyclerView,
      @NonNull View waterBasketVendorBelowShadowView,
      @NonNull ImageView waterBasketVendorIconImageView,
      @NonNull TextView waterBasketVendorNameTextview,
      @NonNull ImageView waterBasketVendorRightArrowImageView) {
    this.rootView = rootView;
    this.barrierAboveContinueButton = barrierAboveContinueButton;
    this.linearRecommendedProducts = linearRecommendedProducts;
    this.recyclerRecommendedProducts = recyclerRecommendedProducts;
    this.textRecommendedTitle = textRecommendedTitle;
    this.toolbar = toolbar;
    this.viewScheduledInfo = viewScheduledInfo;
    this.viewVendorInformationLayout = viewVendorInformationLayout;
    this.waterBasketAmountBackgroundView = waterBasketAmountBackgroundView;
    this.waterBasketAmountTextView = waterBasketAmountTextView;
    this.waterBasketContinueButtonConstraintLayout = waterBasketContinueButtonConstraintLayout;
    this.waterBasketContinueButtonFrameLayout = waterBasketContinueButtonFrameLayout;
    this.waterBasketContinueTextView = waterBasketContinueTextView;
    this.waterBasketNestedScrollView = waterBasketNestedScrollView;
    this.waterBasketProductRecyclerView = waterBasketProductRecyclerView;
    this.waterBasketVendorBelowShadowView = waterBasketVendorBelowShadowView;
    this.waterBasketVendorIconImageView = waterBasketVendorIconImageView;
    this.waterBasketVendorNameTextview = waterBasketVendorNameTextview;
    this.waterBasketVendorRightArrowImageView = waterBasketVendorRightArrowImageView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout root
   * without a cast, for example to hand to setContentView or add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params derived from a parent
   * and stays detached until the caller places it.
   */
  @NonNull
  public static ActivityWaterBasketpopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterBasketpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than the parent; parent is still passed so the inflater can build layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_water_basketpopup, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true the parent must be
    // non-null, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here; by then the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout, for example one set through setContentView,
   * provided it is a ConstraintLayout and contains every id checked below.
   */
  @NonNull
  public static ActivityWaterBasketpopupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    // The lookups run in a fixed order and stop at the first null, so when several ids are missing
    // only the earliest in this order is reported; with both toolbar and view_scheduled_info
    // absent, the message names toolbar.
    missingId: {
      id = R.id.barrier_above_continue_button;
      // findChildViewById returns null when no view under rootView carries the id. The declared
      // local type sets the cast, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      Barrier barrierAboveContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (barrierAboveContinueButton == null) {
        break missingId;
      }

      id = R.id.linear_recommended_products;
      LinearLayout linearRecommendedProducts = ViewBindings.findChildViewById(rootView, id);
      if (linearRecommendedProducts == null) {
        break missingId;
      }

      id = R.id.recycler_recommended_products;
      RecyclerView recyclerRecommendedProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecommendedProducts == null) {
        break missingId;
      }

      id = R.id.text_recommended_title;
      TextView textRecommendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRecommendedTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_scheduled_info;
      WaterScheduledInfoView viewScheduledInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewScheduledInfo == null) {
        break missingId;
      }

      id = R.id.view_vendor_information_layout;
      View viewVendorInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewVendorInformationLayout == null) {
        break missingId;
      }

      id = R.id.water_basket_amount_background_view;
      View waterBasketAmountBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (waterBasketAmountBackgroundView == null) {
        break missingId;
      }

      id = R.id.water_basket_amount_text_view;
      TextView waterBasketAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (waterBasketAmountTextView == null) {
        break missingId;
      }

      id = R.id.water_basket_continueButtonConstraintLayout;
      ConstraintLayout waterBasketContinueButtonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterBasketContinueButtonConstraintLayout == null) {
        break missingId;
      }

      id = R.id.water_basket_continue_button_frame_layout;
      FrameLayout waterBasketContinueButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterBasketContinueButtonFrameLayout == null) {
        break missingId;
      }

      id = R.id.water_basket_continue_text_view;
      TextView waterBasketContinueTextView = ViewBindings.findChildViewById(rootView, id);
      if (waterBasketContinueTextView == null) {
        break missingId;
      }

      id = R.id.water_basket_nested_scroll_view;
      NestedScrollView waterBasketNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (waterBasketNestedScrollView == null) {
        break missingId;
      }

      id = R.id.water_basket_product_recycler_view;
      RecyclerView waterBasketProductRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (waterBasketProductRecyclerView == null) {
        break missingId;
      }

      id = R.id.water_basket_vendorBelowShadowView;
      View waterBasketVendorBelowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (waterBasketVendorBelowShadowView == null) {
        break missingId;
      }

      id = R.id.water_basket_vendor_icon_image_view;
      ImageView waterBasketVendorIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (waterBasketVendorIconImageView == null) {
        break missingId;
      }

      id = R.id.water_basket_vendor_name_textview;
      TextView waterBasketVendorNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (waterBasketVendorNameTextview == null) {
        break missingId;
      }

      id = R.id.water_basket_vendor_rightArrowImageView;
      ImageView waterBasketVendorRightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (waterBasketVendorRightArrowImageView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child lookup has passed.
      return new ActivityWaterBasketpopupBinding((ConstraintLayout) rootView,
          barrierAboveContinueButton, linearRecommendedProducts, recyclerRecommendedProducts,
          textRecommendedTitle, toolbar, viewScheduledInfo, viewVendorInformationLayout,
          waterBasketAmountBackgroundView, waterBasketAmountTextView,
          waterBasketContinueButtonConstraintLayout, waterBasketContinueButtonFrameLayout,
          waterBasketContinueTextView, waterBasketNestedScrollView,
          waterBasketProductRecyclerView, waterBasketVendorBelowShadowView,
          waterBasketVendorIconImageView, waterBasketVendorNameTextview,
          waterBasketVendorRightArrowImageView);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // If a layout edit removes or renames any of these ids, binding fails here rather than
    // returning an object with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
