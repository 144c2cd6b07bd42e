/*
 * Holds typed references to the favorite-products screen's views: an empty-list info view, a
 * recycler view, a shadow view beside it and a toolbar. Both inflate overloads build the layout
 * and hand its root to bind, which looks up each required child by id in a fixed order. Either all
 * four are found and a binding is returned, or the first one not found is named in the thrown
 * exception.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.zaltario.view.GAEmptyListInfoView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityFavoriteproductsBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts whatever root it is
   * given to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAEmptyListInfoView favoriteproductsGaEmptyListInfoView;

  @NonNull
  public final RecyclerView favoriteproductsRecyclerView;

  @NonNull
  public final View favoriteproductsRecyclerViewShadowView;

  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Stores the views as given without checking them, so callers outside bind must pass views that
   * belong to the same layout.
   */
  public ActivityFavoriteproductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAEmptyListInfoView favoriteproductsGaEmptyListInfoView, @NonNull RecyclerView favoriteproductsRecyclerView,
      @NonNull View favoriteproductsRecyclerViewShadowView, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.favoriteproductsGaEmptyListInfoView = favoriteproductsGaEmptyListInfoView;
    this.favoriteproductsRecyclerView = favoriteproductsRecyclerView;
    this.favoriteproductsRecyclerViewShadowView = favoriteproductsRecyclerViewShadowView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteproductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteproductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here but still handing over the parent lets the inflater build layout params
    // from the parent without attaching, so attachment happens only in the explicit branch below.
    View root = inflater.inflate(R.layout.activity_favoriteproducts, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteproductsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.favoriteproducts_gaEmptyListInfoView;
      // The lookup searches the views below rootView, not rootView itself, so a required id set on
      // the root would count as missing.
      GAEmptyListInfoView favoriteproductsGaEmptyListInfoView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteproductsGaEmptyListInfoView == null) {
        break missingId;
      }

      id = R.id.favoriteproducts_recyclerView;
      RecyclerView favoriteproductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteproductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.favoriteproducts_recyclerViewShadowView;
      View favoriteproductsRecyclerViewShadowView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteproductsRecyclerViewShadowView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityFavoriteproductsBinding((ConstraintLayout) rootView, favoriteproductsGaEmptyListInfoView,
          favoriteproductsRecyclerView, favoriteproductsRecyclerViewShadowView, toolbar);
    }
    // For example, if only the recycler view is absent, id still holds its id and the message ends
    // with "com.dorvano.market:id/favoriteproducts_recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
