/*
 * Gives typed access to the views of fragment_restaurant_filter, a ConstraintLayout-rooted layout
 * holding buttons, a close image button, a recycler view and their containers. inflate creates the
 * layout and feeds its root to bind. bind resolves nine children by id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. Fields are final and set
 * once, so a binding reflects one inflated tree.
 */
package com.dorvano.food.filterandsort.databinding;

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

import com.dorvano.food.filterandsort.R;

public final class FragmentRestaurantFilterBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout; getRoot hands back this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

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

  /**
   * Bound from the id filter_closeImageButton, so the field name and the layout id differ; search
   * for the id, not the field, when editing the layout.
   */
  @NonNull
  public final ImageButton filterCloseButton;

  @NonNull
  public final ConstraintLayout filterPopupConstraintLayout;

  @NonNull
  public final Button listRestaurantsButton;

  @NonNull
  public final RecyclerView mainrecyclerview;

  /**
   * Plain assignment with no validation; only bind establishes that none of these are null.
   */
  public FragmentRestaurantFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button clearSelectionsButton, @NonNull TextView filterAndSortTextView,
      @NonNull View filterAndSortTopDivider, @NonNull View filterAndSortView,
      @NonNull ConstraintLayout filterApplyResetButtonView,
      @NonNull ImageButton filterCloseButton,
      @NonNull ConstraintLayout filterPopupConstraintLayout,
      @NonNull Button listRestaurantsButton, @NonNull RecyclerView mainrecyclerview) {
    this.rootView = rootView;
    this.clearSelectionsButton = clearSelectionsButton;
    this.filterAndSortTextView = filterAndSortTextView;
    this.filterAndSortTopDivider = filterAndSortTopDivider;
    this.filterAndSortView = filterAndSortView;
    this.filterApplyResetButtonView = filterApplyResetButtonView;
    this.filterCloseButton = filterCloseButton;
    this.filterPopupConstraintLayout = filterPopupConstraintLayout;
    this.listRestaurantsButton = listRestaurantsButton;
    this.mainrecyclerview = mainrecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so parent-derived layout params are not applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here so that it returns the fragment layout's root; the
    // optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_restaurant_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow this order and stop at the first failure, leaving id pointing at that view.
      // With clearSelections_Button present but filterAndSort_TextView absent, the exception names
      // filterAndSort_TextView.
      id = R.id.clearSelections_Button;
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
      ImageButton filterCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (filterCloseButton == null) {
        break missingId;
      }

      id = R.id.filterpopup_constraintLayout;
      ConstraintLayout filterPopupConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterPopupConstraintLayout == null) {
        break missingId;
      }

      id = R.id.listRestaurants_Button;
      Button listRestaurantsButton = ViewBindings.findChildViewById(rootView, id);
      if (listRestaurantsButton == null) {
        break missingId;
      }

      id = R.id.mainrecyclerview;
      RecyclerView mainrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mainrecyclerview == null) {
        break missingId;
      }

      // Only reached after all nine views were found; a root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new FragmentRestaurantFilterBinding((ConstraintLayout) rootView, clearSelectionsButton,
          filterAndSortTextView, filterAndSortTopDivider, filterAndSortView,
          filterApplyResetButtonView, filterCloseButton, filterPopupConstraintLayout,
          listRestaurantsButton, mainrecyclerview);
    }
    // getResourceName yields the full name of the failing id so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception here means a mismatched layout is caught when the binding is
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
