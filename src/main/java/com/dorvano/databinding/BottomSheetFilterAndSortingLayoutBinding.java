/*
 * Wraps the filter-and-sort bottom sheet layout. inflate builds the view tree from the layout
 * resource and hands its root to bind, which looks up nine required descendants by id and stores
 * them, with the root, in final fields. Callers then reach views through these fields instead of
 * searching the tree each time. getRoot returns the ConstraintLayout root, so the layout's top
 * element must be a ConstraintLayout.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding implementation.
 */
public final class BottomSheetFilterAndSortingLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button clearSelectionsButton;

  @NonNull
  public final TextView filterAndSortTextView;

  @NonNull
  public final View filterAndSortTopDivider;

  @NonNull
  public final View filterAndSortView;

  @NonNull
  public final ConstraintLayout filterApplyResetButtonView;

  @NonNull
  public final ImageButton filterCloseImageButton;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final ConstraintLayout filterPopupLayout;

  @NonNull
  public final Button listMerchantsButton;

  /**
   * Only stores references. The checks that no view is missing and that all views come from one
   * tree are done in bind, which is the usual way to get an instance.
   */
  public BottomSheetFilterAndSortingLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button clearSelectionsButton, @NonNull TextView filterAndSortTextView,
      @NonNull View filterAndSortTopDivider, @NonNull View filterAndSortView,
      @NonNull ConstraintLayout filterApplyResetButtonView,
      @NonNull ImageButton filterCloseImageButton, @NonNull RecyclerView filterList,
      @NonNull ConstraintLayout filterPopupLayout, @NonNull Button listMerchantsButton) {
    this.rootLayout = rootLayout;
    this.clearSelectionsButton = clearSelectionsButton;
    this.filterAndSortTextView = filterAndSortTextView;
    this.filterAndSortTopDivider = filterAndSortTopDivider;
    this.filterAndSortView = filterAndSortView;
    this.filterApplyResetButtonView = filterApplyResetButtonView;
    this.filterCloseImageButton = filterCloseImageButton;
    this.filterList = filterList;
    this.filterPopupLayout = filterPopupLayout;
    this.listMerchantsButton = listMerchantsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BottomSheetFilterAndSortingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterAndSortingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while this method decides about attaching; attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_filter_and_sorting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception comes after the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterAndSortingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so when a lookup returns null the break leaves id
      // naming that view. Example: with clearSelections_Button present but filterAndSort_TextView
      // and filterList both absent, the message names filterAndSort_TextView, because it comes
      // first in this order.
      id = R.id.clearSelections_Button;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself; if rootView is not a ViewGroup every lookup returns null, and the first id is
      // reported.
      Button clearSelectionsButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSelectionsButton == null) {
        break missingId;
      }

      id = R.id.filterAndSort_TextView;
      TextView filterAndSortTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterAndSortTextView == null) {
        break missingId;
      }

      id = R.id.filterAndSort_topDivider;
      View filterAndSortTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterAndSortTopDivider == null) {
        break missingId;
      }

      id = R.id.filterAndSort_View;
      View filterAndSortView = ViewBindings.findChildViewById(rootView, id);
      if (filterAndSortView == null) {
        break missingId;
      }

      id = R.id.filterApplyReset_buttonView;
      ConstraintLayout filterApplyResetButtonView = ViewBindings.findChildViewById(rootView, id);
      if (filterApplyResetButtonView == null) {
        break missingId;
      }

      id = R.id.filter_closeImageButton;
      ImageButton filterCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (filterCloseImageButton == null) {
        break missingId;
      }

      id = R.id.filterList;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.filterpopup_constraintLayout;
      ConstraintLayout filterPopupLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterPopupLayout == null) {
        break missingId;
      }

      id = R.id.listMerchants_Button;
      Button listMerchantsButton = ViewBindings.findChildViewById(rootView, id);
      if (listMerchantsButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // view is not a ConstraintLayout.
      return new BottomSheetFilterAndSortingLayoutBinding((ConstraintLayout) rootView,
          clearSelectionsButton, filterAndSortTextView, filterAndSortTopDivider, filterAndSortView,
          filterApplyResetButtonView, filterCloseImageButton, filterList, filterPopupLayout,
          listMerchantsButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the message says which view is absent; it throws Resources.NotFoundException if the id has
    // no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
