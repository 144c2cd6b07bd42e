/*
 * Gives fragment code typed, final references to the views of the artisan search layout. Both
 * inflate overloads create the tree and hand it to bind, which looks up each required child by id
 * in a fixed order. The binding is created only when every lookup succeeds; otherwise bind throws
 * a NullPointerException naming the first id that was not found.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GASearchView;
import com.dorvano.getirartisan.ui.customview.bottombasket.ArtisanBottomBasket;
import com.dorvano.getirartisan.ui.customview.filterAndSorting.FilterAndSortingSelectedComponent;

public final class FragmentArtisanSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.bottomBasketAmount, not from an id matching the field name, so search the
   * layout by that id.
   */
  @NonNull
  public final ArtisanBottomBasket bottomBasket;

  @NonNull
  public final GASearchView gaSearchView;

  @NonNull
  public final RecyclerView searchPageRecycler;

  /**
   * Bound from R.id.seeAllBtn and typed as a ConstraintLayout, so the view with that id must be a
   * ConstraintLayout or bind throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout seeAllLayout;

  @NonNull
  public final TextView seeAllText;

  /**
   * Bound from R.id.top_filter_and_sorting_view; the field name leaves out the top_ part of the
   * id.
   */
  @NonNull
  public final FilterAndSortingSelectedComponent filterAndSortingView;

  @NonNull
  public final TextView setAddressText;

  @NonNull
  public final LinearLayout searchNotAvailableLayout;

  public FragmentArtisanSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArtisanBottomBasket bottomBasket, @NonNull GASearchView gaSearchView,
      @NonNull RecyclerView searchPageRecycler, @NonNull ConstraintLayout seeAllLayout,
      @NonNull TextView seeAllText,
      @NonNull FilterAndSortingSelectedComponent filterAndSortingView,
      @NonNull TextView setAddressText, @NonNull LinearLayout searchNotAvailableLayout) {
    this.rootView = rootView;
    this.bottomBasket = bottomBasket;
    this.gaSearchView = gaSearchView;
    this.searchPageRecycler = searchPageRecycler;
    this.seeAllLayout = seeAllLayout;
    this.seeAllText = seeAllText;
    this.filterAndSortingView = filterAndSortingView;
    this.setAddressText = setAddressText;
    this.searchNotAvailableLayout = searchNotAvailableLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtisanSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves only for layout params while inflating; the root is attached afterwards by hand,
   * and only if attachToParent is true, in which case parent must be non-null.
   */
  @NonNull
  public static FragmentArtisanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_artisan_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById result is assigned straight to a typed local, so a view of the wrong
   * class fails with a ClassCastException before its null check, while a missing one yields null.
   */
  @NonNull
  public static FragmentArtisanSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break skips the return and reaches the throw with id left at the failed lookup; since
    // lookups run in this order, a layout lacking both seeAllTxt and tv_set_address reports only
    // R.id.seeAllTxt.
    missingId: {
      id = R.id.bottomBasketAmount;
      ArtisanBottomBasket bottomBasket = ViewBindings.findChildViewById(rootView, id);
      if (bottomBasket == null) {
        break missingId;
      }

      id = R.id.ga_search_view;
      GASearchView gaSearchView = ViewBindings.findChildViewById(rootView, id);
      if (gaSearchView == null) {
        break missingId;
      }

      id = R.id.search_page_recycler;
      RecyclerView searchPageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchPageRecycler == null) {
        break missingId;
      }

      id = R.id.seeAllBtn;
      ConstraintLayout seeAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeAllLayout == null) {
        break missingId;
      }

      id = R.id.seeAllTxt;
      TextView seeAllText = ViewBindings.findChildViewById(rootView, id);
      if (seeAllText == null) {
        break missingId;
      }

      id = R.id.top_filter_and_sorting_view;
      FilterAndSortingSelectedComponent filterAndSortingView = ViewBindings.findChildViewById(rootView, id);
      if (filterAndSortingView == null) {
        break missingId;
      }

      id = R.id.tv_set_address;
      TextView setAddressText = ViewBindings.findChildViewById(rootView, id);
      if (setAddressText == null) {
        break missingId;
      }

      id = R.id.view_search_is_not_available;
      LinearLayout searchNotAvailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchNotAvailableLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root is cast here, so a root that is
      // not a ConstraintLayout throws a ClassCastException at this point.
      return new FragmentArtisanSearchBinding((ConstraintLayout) rootView, bottomBasket, gaSearchView,
          searchPageRecycler, seeAllLayout, seeAllText, filterAndSortingView, setAddressText,
          searchNotAvailableLayout);
    }
    // getResourceName turns the id into its "package:type/entry" name for the message, e.g. one
    // ending in "id/ga_search_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
