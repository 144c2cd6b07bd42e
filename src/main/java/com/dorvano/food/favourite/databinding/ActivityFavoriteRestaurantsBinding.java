/*
 * Binds the favourite-restaurants layout to typed view fields. inflate builds the view tree and
 * passes its root to bind. bind looks up the required child views by id and builds the binding
 * from them. If any view is missing, bind throws instead of returning a partly filled binding.
 */
package com.dorvano.food.favourite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.favourite.R;
import com.zaltario.view.GAEmptyListInfoView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityFavoriteRestaurantsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button navigateToDashboardButton;

  /**
   * The same object as rootView, because bind passes the root for both fields.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final GAEmptyListInfoView emptyListInfoView;

  @NonNull
  public final RecyclerView favoriteRestaurantsRecyclerView;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityFavoriteRestaurantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button navigateToDashboardButton, @NonNull ConstraintLayout contentLayout,
      @NonNull GAEmptyListInfoView emptyListInfoView,
      @NonNull RecyclerView favoriteRestaurantsRecyclerView, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.navigateToDashboardButton = navigateToDashboardButton;
    this.contentLayout = contentLayout;
    this.emptyListInfoView = emptyListInfoView;
    this.favoriteRestaurantsRecyclerView = favoriteRestaurantsRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteRestaurantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteRestaurantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand, so the returned binding wraps the
    // inflated root itself. When attachToParent is true, parent must be non-null, or addView fails
    // with NullPointerException.
    View root = inflater.inflate(R.layout.activity_favorite_restaurants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteRestaurantsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so any break leaves id naming the first missing
    // view. For example, if the recycler view is absent, the error names
    // favoriterestaurants_recyclerView.
    missingId: {
      id = R.id.button_favorite_restaurants_navigate_to_dashboard;
      Button navigateToDashboardButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateToDashboardButton == null) {
        break missingId;
      }

      // Not looked up: the root itself is the content layout. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.favoriterestaurants_gaEmptyListInfoView;
      GAEmptyListInfoView emptyListInfoView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListInfoView == null) {
        break missingId;
      }

      id = R.id.favoriterestaurants_recyclerView;
      RecyclerView favoriteRestaurantsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRestaurantsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFavoriteRestaurantsBinding((ConstraintLayout) rootView,
          navigateToDashboardButton, contentLayout, emptyListInfoView, favoriteRestaurantsRecyclerView,
          toolbar);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // resource exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
