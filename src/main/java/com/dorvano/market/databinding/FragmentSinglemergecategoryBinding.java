/*
 * Holds typed references to the views of the fragment_singlemergecategory layout so callers need
 * no findViewById calls. Either inflate overload creates the layout and hands its root to bind,
 * which looks up seven child ids in a fixed order and then builds the holder. The first id that
 * cannot be found stops the lookups and is reported by name in a NullPointerException. Callers
 * reach the view tree through getRoot or the public final fields, each set once in the
 * constructor.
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
   * Not a separate child: bind passes the root itself here, so this is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final ImageView filterClearChip;

  @NonNull
  public final GAChipView subCategoryChipView;

  @NonNull
  public final MarketCategoryRecyclerView productRecyclerView;

  @NonNull
  public final FilterTopBarView selectedFiltersChip;

  @NonNull
  public final View shadowBelowView;

  @NonNull
  public final View tooltipHolder;

  public FragmentSinglemergecategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView filterButton,
      @NonNull ImageView filterClearChip, @NonNull GAChipView subCategoryChipView,
      @NonNull MarketCategoryRecyclerView productRecyclerView,
      @NonNull FilterTopBarView selectedFiltersChip, @NonNull View shadowBelowView,
      @NonNull View tooltipHolder) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.filterButton = filterButton;
    this.filterClearChip = filterClearChip;
    this.subCategoryChipView = subCategoryChipView;
    this.productRecyclerView = productRecyclerView;
    this.selectedFiltersChip = selectedFiltersChip;
    this.shadowBelowView = shadowBelowView;
    this.tooltipHolder = tooltipHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSinglemergecategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSinglemergecategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and not the parent. A non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_singlemergecategory, parent, false);
    // Attaching needs a real parent: passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSinglemergecategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view that
    // was not found. The block only completes by returning.
    missingId: {
      // The root doubles as the content layout. A root of any other type throws ClassCastException
      // here, before any lookup runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      id = R.id.singlecategory_filterButton;
      ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.singlecategory_filterClearChipView;
      ImageView filterClearChip = ViewBindings.findChildViewById(rootView, id);
      if (filterClearChip == null) {
        break missingId;
      }

      id = R.id.singlecategory_GASubCategoryView;
      GAChipView subCategoryChipView = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryChipView == null) {
        break missingId;
      }

      id = R.id.singlecategory_productRecyclerView;
      MarketCategoryRecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = R.id.singlecategory_selected_filters_chip;
      FilterTopBarView selectedFiltersChip = ViewBindings.findChildViewById(rootView, id);
      if (selectedFiltersChip == null) {
        break missingId;
      }

      id = R.id.singlecategory_shadowBelowView;
      View shadowBelowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowBelowView == null) {
        break missingId;
      }

      id = R.id.singlecategory_tooltipHolder;
      View tooltipHolder = ViewBindings.findChildViewById(rootView, id);
      if (tooltipHolder == null) {
        break missingId;
      }

      return new FragmentSinglemergecategoryBinding((ConstraintLayout) rootView, contentLayout,
          filterButton, filterClearChip, subCategoryChipView, productRecyclerView,
          selectedFiltersChip, shadowBelowView, tooltipHolder);
    }
    // Example: if filterButton is found but filterClearChip is not, id still holds
    // R.id.singlecategory_filterClearChipView. getResourceName turns it into its package:type/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
