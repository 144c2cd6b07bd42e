/*
 * Binds the favorite shops screen: a ConstraintLayout root holding an empty-list view, a
 * RecyclerView and a toolbar. Inflation hands the root to bind, which requires all three children
 * and otherwise throws naming the first one absent. The holder itself sets no visibility or
 * content on any of them.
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
import com.zaltario.view.GAEmptyListInfoView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityFavoriteShopsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAEmptyListInfoView emptyListView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityFavoriteShopsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAEmptyListInfoView emptyListView, @NonNull RecyclerView recyclerView,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.emptyListView = emptyListView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteShopsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order empty view, list, toolbar. For a layout that has the list and
    // toolbar but lacks the empty view, the first check fails and the exception names
    // favoriteshops_gaEmptyListInfoView without the other two being searched.
    missingId: {
      id = R.id.favoriteshops_gaEmptyListInfoView;
      GAEmptyListInfoView emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      id = R.id.favoriteshops_recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only on this success path, so a root of another type
      // throws ClassCastException here after all three lookups pass.
      return new ActivityFavoriteShopsBinding((ConstraintLayout) rootView, emptyListView,
          recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityFavoriteShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root even when a parent is given,
    // while the parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_favorite_shops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
