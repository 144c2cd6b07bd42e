/*
 * Holds typed references to the views of the product-list layout: an AppBarLayout, the toolbar, a
 * brand view, a GAChipView sub-category view with its shadow, a RecyclerView and a bottom basket
 * view. inflate builds R.layout.activity_water_product_list and passes the tree to bind. bind
 * checks ten required views by id and throws naming the first one missing.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;
import com.dorvano.water.temp.customviews.GAChipView;
import com.dorvano.water.temp.customviews.WaterBottomOpenBasketView;
import com.dorvano.water.temp.customviews.WaterProductListBrandView;
import com.google.android.material.appbar.AppBarLayout;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityWaterProductListBinding implements ViewBinding {
  /**
   * The bound view itself, cast from whatever bind receives; a root that is not a ConstraintLayout
   * raises ClassCastException only after all ten lookups pass.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Distinct from rootView: it is found by id lookup like the other views and fails bind if
   * absent.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final GetirToolBar toolbar;

  @NonNull
  public final WaterBottomOpenBasketView bottomBasketView;

  @NonNull
  public final WaterProductListBrandView brandView;

  @NonNull
  public final View subCategoryShadowView;

  @NonNull
  public final GAChipView subCategoryView;

  @NonNull
  public final ConstraintLayout tabAreaLayout;

  @NonNull
  public final ConstraintLayout topRootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only stores references; bind is the path that checks every argument before calling it.
   */
  public ActivityWaterProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout rootConstraintLayout,
      @NonNull GetirToolBar toolbar, @NonNull WaterBottomOpenBasketView bottomBasketView,
      @NonNull WaterProductListBrandView brandView, @NonNull View subCategoryShadowView,
      @NonNull GAChipView subCategoryView, @NonNull ConstraintLayout tabAreaLayout,
      @NonNull ConstraintLayout topRootLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rootConstraintLayout = rootConstraintLayout;
    this.toolbar = toolbar;
    this.bottomBasketView = bottomBasketView;
    this.brandView = brandView;
    this.subCategoryShadowView = subCategoryShadowView;
    this.subCategoryView = subCategoryView;
    this.tabAreaLayout = tabAreaLayout;
    this.topRootLayout = topRootLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params while false keeps the inflater from attaching;
    // attaching is done next by hand.
    View root = inflater.inflate(R.layout.activity_water_product_list, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterProductListBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each lookup sets id before it runs and a null breaks out, so the throw names the first
    // missing view; for example, with both the brand view and the RecyclerView absent, id is
    // R.id.water_brand_view.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rootConstraintLayout;
      ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      // Uses the same R.id.toolbar and R.id.view_bottom_basket_view names as the product binding;
      // each lookup is limited to this rootView's tree.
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

      id = R.id.water_brand_view;
      WaterProductListBrandView brandView = ViewBindings.findChildViewById(rootView, id);
      if (brandView == null) {
        break missingId;
      }

      id = R.id.water_list_GASubCategoryShadowView;
      View subCategoryShadowView = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryShadowView == null) {
        break missingId;
      }

      id = R.id.water_list_GASubCategoryView;
      GAChipView subCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryView == null) {
        break missingId;
      }

      id = R.id.water_list_tabAreaConstraintLayout;
      ConstraintLayout tabAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabAreaLayout == null) {
        break missingId;
      }

      id = R.id.water_list_topRootConstraintLayout;
      ConstraintLayout topRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (topRootLayout == null) {
        break missingId;
      }

      id = R.id.waterRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new ActivityWaterProductListBinding((ConstraintLayout) rootView, appBarLayout,
          rootConstraintLayout, toolbar, bottomBasketView, brandView, subCategoryShadowView,
          subCategoryView, tabAreaLayout, topRootLayout, recyclerView);
    }
    // getResourceName gives the package:type/name form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
