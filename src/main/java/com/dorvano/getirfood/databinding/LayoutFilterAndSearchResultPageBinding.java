/*
 * Binds the filter-and-search result page layout to typed fields, so callers can reach its
 * toolbar, result list, no-result card and texts, chip component and bottom-sheet outside view
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child in a fixed order and either returns a fully populated binding
 * or throws. Every field is final and set once in the constructor, so a binding keeps pointing at
 * the tree it was built from.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.common.android.customview.GAFilterResultAndBottomSheetView;
import com.dorvano.getirfood.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class LayoutFilterAndSearchResultPageBinding implements ViewBinding {
  /**
   * The same object passed to bind, held as the ConstraintLayout it was cast to; getRoot returns
   * it with that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomsheetOutsideView;

  @NonNull
  public final CardView cardViewFilterAndSearchNoResult;

  @NonNull
  public final GAFilterResultAndBottomSheetView customViewFilterAndSearchChipsComponent;

  @NonNull
  public final RecyclerView recyclerViewFilterAndSearchResult;

  @NonNull
  public final TextView textViewFilterAndSearchNoResult;

  @NonNull
  public final TextView textViewFilterAndSearchResultClear;

  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Stores references only and checks nothing, so a caller other than bind must supply views from
   * one inflated tree itself.
   */
  public LayoutFilterAndSearchResultPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomsheetOutsideView, @NonNull CardView cardViewFilterAndSearchNoResult,
      @NonNull GAFilterResultAndBottomSheetView customViewFilterAndSearchChipsComponent,
      @NonNull RecyclerView recyclerViewFilterAndSearchResult,
      @NonNull TextView textViewFilterAndSearchNoResult,
      @NonNull TextView textViewFilterAndSearchResultClear, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.bottomsheetOutsideView = bottomsheetOutsideView;
    this.cardViewFilterAndSearchNoResult = cardViewFilterAndSearchNoResult;
    this.customViewFilterAndSearchChipsComponent = customViewFilterAndSearchChipsComponent;
    this.recyclerViewFilterAndSearchResult = recyclerViewFilterAndSearchResult;
    this.textViewFilterAndSearchNoResult = textViewFilterAndSearchNoResult;
    this.textViewFilterAndSearchResultClear = textViewFilterAndSearchResultClear;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterAndSearchResultPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no layout params from a container and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterAndSearchResultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent while keeping the
    // root detached; attaching happens separately below. parent must be non-null when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_filter_and_search_result_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterAndSearchResultPageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still set.
    int id;
    // The labeled block sends every failed lookup to one shared error path; only a run in which
    // all seven lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.bottomsheet_outsideView;
      // findChildViewById searches below rootView rather than rootView itself, and yields null
      // when no view has the id.
      View bottomsheetOutsideView = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetOutsideView == null) {
        break missingId;
      }

      id = R.id.card_view_filter_and_search_no_result;
      CardView cardViewFilterAndSearchNoResult = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFilterAndSearchNoResult == null) {
        break missingId;
      }

      id = R.id.custom_view_filter_and_search_chips_component;
      GAFilterResultAndBottomSheetView customViewFilterAndSearchChipsComponent = ViewBindings.findChildViewById(rootView, id);
      if (customViewFilterAndSearchChipsComponent == null) {
        break missingId;
      }

      id = R.id.recycler_view_filter_and_search_result;
      RecyclerView recyclerViewFilterAndSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilterAndSearchResult == null) {
        break missingId;
      }

      id = R.id.text_view_filter_and_search_no_result;
      TextView textViewFilterAndSearchNoResult = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilterAndSearchNoResult == null) {
        break missingId;
      }

      id = R.id.text_view_filter_and_search_result_clear;
      TextView textViewFilterAndSearchResultClear = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilterAndSearchResultClear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new LayoutFilterAndSearchResultPageBinding((ConstraintLayout) rootView,
          bottomsheetOutsideView, cardViewFilterAndSearchNoResult,
          customViewFilterAndSearchChipsComponent, recyclerViewFilterAndSearchResult,
          textViewFilterAndSearchNoResult, textViewFilterAndSearchResultClear, toolbar);
    }
    // Example: if the first six lookups succeed and the toolbar is absent, id still holds
    // R.id.toolbar, and getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
