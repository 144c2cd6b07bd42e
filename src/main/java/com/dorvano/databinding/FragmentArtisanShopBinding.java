/*
 * Holds typed references to the views of the fragment_artisan_shop layout, so callers can reach
 * them without repeated lookups. The inflate overloads build the view tree from that layout and
 * hand its root to bind. bind finds each required child by id and passes them all to the
 * constructor; a missing child ends in an exception that names its resource. The root is cast to
 * ConstraintLayout and stored twice, as rootView and as containerLayout.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.getirartisan.feature.artisansearch.ui.customview.GASearchFilterInnerClickableView;
import com.dorvano.getirartisan.ui.customview.filterAndSorting.FilterAndSortingSelectedComponent;

public final class FragmentArtisanShopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the root, cast to ConstraintLayout, for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final GASearchFilterInnerClickableView searchView;

  @NonNull
  public final RecyclerView shopsRecyclerView;

  @NonNull
  public final FilterAndSortingSelectedComponent topFiilterAndSorting;

  public FragmentArtisanShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull GASearchFilterInnerClickableView gASearchFilterInnerClickableView,
      @NonNull RecyclerView recyclerView,
      @NonNull FilterAndSortingSelectedComponent filterAndSortingSelectedComponent) {
    this.rootView = rootView;
    this.containerLayout = constraintLayout;
    this.searchView = gASearchFilterInnerClickableView;
    this.shopsRecyclerView = recyclerView;
    this.topFiilterAndSorting = filterAndSortingSelectedComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtisanShopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so when a break leaves this block, id still names the view
    // that was not found and the code below can report it. Lookups run in a fixed order, so only
    // the first missing view is reported.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view error.
      final ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      id = R.id.searchView;
      GASearchFilterInnerClickableView gASearchFilterInnerClickableView = ViewBindings.findChildViewById(rootView, id);
      if (gASearchFilterInnerClickableView == null) {
        break missingId;
      }

      id = R.id.shopsRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topFiilterAndSorting;
      FilterAndSortingSelectedComponent filterAndSortingSelectedComponent = ViewBindings.findChildViewById(rootView, id);
      if (filterAndSortingSelectedComponent == null) {
        break missingId;
      }

      return new FragmentArtisanShopBinding((ConstraintLayout) rootView, constraintLayout,
          gASearchFilterInnerClickableView, recyclerView, filterAndSortingSelectedComponent);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentArtisanShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtisanShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the parent only supplies layout params, and the returned
    // view is the layout's own root; attaching is done by hand below when asked.
    View root = inflater.inflate(R.layout.fragment_artisan_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentArtisanShopBinding.bind(root);
  }
}
