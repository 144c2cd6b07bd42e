/*
 * Holds typed references to the views of the activity_filterandsort layout so callers avoid
 * repeated lookups. inflate builds the layout from R.layout.activity_filterandsort and hands its
 * root to bind. bind finds each required child by id and fails fast if any is absent, and the
 * constructor only stores what bind found. The binding keeps no state beyond these final fields,
 * and getRoot returns the CoordinatorLayout at the top of the tree.
 */
package com.dorvano.food.filterandsort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.common.android.customview.GAFilterResultAndBottomSheetView;
import com.dorvano.food.filterandsort.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityFilterandsortBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to CoordinatorLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View bottomsheetOutsideView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout layoutLinearFilterSearchComponent;

  @NonNull
  public final TextView restaurantlistClearTextView;

  @NonNull
  public final GAFilterResultAndBottomSheetView restaurantlistGaFilterButtonsView;

  @NonNull
  public final CardView restaurantlistNoResultCardView;

  @NonNull
  public final TextView restaurantlistNoResultTextView;

  @NonNull
  public final RecyclerView restaurantlistRecyclerView;

  @NonNull
  public final ConstraintLayout restaurantlistRecyclerViewHolder;

  @NonNull
  public final GetirToolBar toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final View viewShadow;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees every
   * argument is non-null, so callers using this constructor directly must keep that rule
   * themselves.
   */
  public ActivityFilterandsortBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull View bottomsheetOutsideView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout layoutLinearFilterSearchComponent,
      @NonNull TextView restaurantlistClearTextView,
      @NonNull GAFilterResultAndBottomSheetView restaurantlistGaFilterButtonsView,
      @NonNull CardView restaurantlistNoResultCardView,
      @NonNull TextView restaurantlistNoResultTextView,
      @NonNull RecyclerView restaurantlistRecyclerView,
      @NonNull ConstraintLayout restaurantlistRecyclerViewHolder, @NonNull GetirToolBar toolbar,
      @NonNull TextView toolbarText, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomsheetOutsideView = bottomsheetOutsideView;
    this.collapsingToolbar = collapsingToolbar;
    this.layoutLinearFilterSearchComponent = layoutLinearFilterSearchComponent;
    this.restaurantlistClearTextView = restaurantlistClearTextView;
    this.restaurantlistGaFilterButtonsView = restaurantlistGaFilterButtonsView;
    this.restaurantlistNoResultCardView = restaurantlistNoResultCardView;
    this.restaurantlistNoResultTextView = restaurantlistNoResultTextView;
    this.restaurantlistRecyclerView = restaurantlistRecyclerView;
    this.restaurantlistRecyclerViewHolder = restaurantlistRecyclerViewHolder;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.viewShadow = viewShadow;
  }

  /**
   * Satisfies ViewBinding by returning the same root object stored at construction, never a fresh
   * view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityFilterandsortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView runs on it.
   */
  @NonNull
  public static ActivityFilterandsortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the layout's own root rather than the parent, which is the view bind expects;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_filterandsort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterandsortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order, so after a break, id holds the first absent view. For example,
      // if appBar and bottomsheet_outsideView are found but collapsing_toolbar is not, the block
      // exits with id equal to R.id.collapsing_toolbar, and later views are never looked up.
      id = R.id.appBar;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomsheet_outsideView;
      View bottomsheetOutsideView = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetOutsideView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.layout_linear_filter_search_component;
      LinearLayout layoutLinearFilterSearchComponent = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinearFilterSearchComponent == null) {
        break missingId;
      }

      id = R.id.restaurantlist_clearTextView;
      TextView restaurantlistClearTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantlistClearTextView == null) {
        break missingId;
      }

      id = R.id.restaurantlist_gaFilterButtonsView;
      GAFilterResultAndBottomSheetView restaurantlistGaFilterButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantlistGaFilterButtonsView == null) {
        break missingId;
      }

      id = R.id.restaurantlist_noResultCardView;
      CardView restaurantlistNoResultCardView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantlistNoResultCardView == null) {
        break missingId;
      }

      id = R.id.restaurantlist_noResultTextView;
      TextView restaurantlistNoResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantlistNoResultTextView == null) {
        break missingId;
      }

      id = R.id.restaurantlist_recyclerView;
      RecyclerView restaurantlistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantlistRecyclerView == null) {
        break missingId;
      }

      id = R.id.restaurantlist_recyclerViewHolder;
      ConstraintLayout restaurantlistRecyclerViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (restaurantlistRecyclerViewHolder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a CoordinatorLayout.
      return new ActivityFilterandsortBinding((CoordinatorLayout) rootView, appBar,
          bottomsheetOutsideView, collapsingToolbar, layoutLinearFilterSearchComponent,
          restaurantlistClearTextView, restaurantlistGaFilterButtonsView,
          restaurantlistNoResultCardView, restaurantlistNoResultTextView,
          restaurantlistRecyclerView, restaurantlistRecyclerViewHolder, toolbar, toolbarText,
          viewShadow);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException rather than returned as null, so a layout that lacks any
    // of these views fails at bind time, not at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
