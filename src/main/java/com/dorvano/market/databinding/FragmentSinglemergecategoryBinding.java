/*
 * Holds typed references to the views of the fragment_singlemergecategory layout so callers need
 * no repeated lookups by ID. Callers get an instance from inflate, which builds the layout and
 * passes its root to bind, or they call bind directly on a root that is already inflated. bind
 * looks up each required child by ID in a fixed order. It either returns a binding holding all of
 * them or throws, naming the first ID it could not find. The instance only stores these
 * references, and getRoot returns the top-level ConstraintLayout.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.dorvano.market.ui.customview.FilterTopBarView;
import com.dorvano.market.ui.customview.GAChipView;
import com.dorvano.market.ui.customview.MarketCategoryRecyclerView;

public final class FragmentSinglemergecategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child, so this
   * field never refers to a separate view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView singlecategoryFilterButton;

  @NonNull
  public final ImageView singlecategoryFilterClearChipView;

  @NonNull
  public final GAChipView singlecategoryGASubCategoryView;

  @NonNull
  public final MarketCategoryRecyclerView productRecyclerView;

  /**
   * Refers to the same view as productRecyclerView, because the constructor fills both fields from
   * one parameter.
   */
  @NonNull
  public final MarketCategoryRecyclerView singlecategoryProductRecyclerView;

  @NonNull
  public final FilterTopBarView singlecategorySelectedFiltersChip;

  @NonNull
  public final View shadowBelowView;

  @NonNull
  public final View singlecategoryTooltipHolder;

  /**
   * Takes one recycler view argument for two fields, so there is one parameter fewer than there
   * are view fields.
   */
  public FragmentSinglemergecategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView singlecategoryFilterButton,
      @NonNull ImageView singlecategoryFilterClearChipView, @NonNull GAChipView singlecategoryGASubCategoryView,
      @NonNull MarketCategoryRecyclerView productRecyclerView,
      @NonNull FilterTopBarView singlecategorySelectedFiltersChip, @NonNull View shadowBelowView,
      @NonNull View singlecategoryTooltipHolder) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.singlecategoryFilterButton = singlecategoryFilterButton;
    this.singlecategoryFilterClearChipView = singlecategoryFilterClearChipView;
    this.singlecategoryGASubCategoryView = singlecategoryGASubCategoryView;
    this.productRecyclerView = productRecyclerView;
    this.singlecategoryProductRecyclerView = productRecyclerView;
    this.singlecategorySelectedFiltersChip = singlecategorySelectedFiltersChip;
    this.shadowBelowView = shadowBelowView;
    this.singlecategoryTooltipHolder = singlecategoryTooltipHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSinglemergecategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSinglemergecategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only supplies layout params. The root is added
    // by hand afterwards when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_singlemergecategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSinglemergecategoryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the ID that was not found,
    // so the code after the block can report it. Lookups run in this order, so when several views
    // are missing, only the first one checked is named.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, before any ID lookup
      // runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      id = R.id.singlecategory_filterButton;
      ImageView singlecategoryFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (singlecategoryFilterButton == null) {
        break missingId;
      }

      id = R.id.singlecategory_filterClearChipView;
      ImageView singlecategoryFilterClearChipView = ViewBindings.findChildViewById(rootView, id);
      if (singlecategoryFilterClearChipView == null) {
        break missingId;
      }

      id = R.id.singlecategory_GASubCategoryView;
      GAChipView singlecategoryGASubCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (singlecategoryGASubCategoryView == null) {
        break missingId;
      }

      id = R.id.singlecategory_productRecyclerView;
      MarketCategoryRecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = R.id.singlecategory_selected_filters_chip;
      FilterTopBarView singlecategorySelectedFiltersChip = ViewBindings.findChildViewById(rootView, id);
      if (singlecategorySelectedFiltersChip == null) {
        break missingId;
      }

      id = R.id.singlecategory_shadowBelowView;
      View shadowBelowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowBelowView == null) {
        break missingId;
      }

      id = R.id.singlecategory_tooltipHolder;
      View singlecategoryTooltipHolder = ViewBindings.findChildViewById(rootView, id);
      if (singlecategoryTooltipHolder == null) {
        break missingId;
      }

      return new FragmentSinglemergecategoryBinding((ConstraintLayout) rootView, contentLayout,
          singlecategoryFilterButton, singlecategoryFilterClearChipView, singlecategoryGASubCategoryView, productRecyclerView,
          singlecategorySelectedFiltersChip, shadowBelowView, singlecategoryTooltipHolder);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing tooltip holder is reported by its
    // singlecategory_tooltipHolder entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
