/*
 * Binds the row_artisan_dashboard_cuisines layout, whose root must be a ConstraintLayout, to a
 * typed object holding that root and its single RecyclerView. Both inflate overloads end in bind.
 * bind finds the list by id, then either wraps the root and the list in a new instance or throws
 * an exception that names the missing id.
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

public final class RowArtisanDashboardCuisinesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cuisineDashboardList;

  public RowArtisanDashboardCuisinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cuisineDashboardList) {
    this.rootView = rootView;
    this.cuisineDashboardList = cuisineDashboardList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisanDashboardCuisinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root stays detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanDashboardCuisinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so a non-null parent only supplies layout params and the
    // layout's own root is what gets bound. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.row_artisan_dashboard_cuisines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanDashboardCuisinesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cuisine_dashboard_list;
      RecyclerView cuisineDashboardList = ViewBindings.findChildViewById(rootView, id);
      if (cuisineDashboardList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new RowArtisanDashboardCuisinesBinding((ConstraintLayout) rootView, cuisineDashboardList
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first id that could not be found reaches the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
