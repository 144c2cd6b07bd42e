/*
 * Binds a navigation-button strip whose root is a ConstraintLayout holding a pager indicator and a
 * RecyclerView. The inflate methods create that root, optionally add it to a parent, and pass it
 * to bind. bind casts the root, looks up both children, and either builds the binding or throws
 * with the missing ID.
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
import com.zaltario.view.GAPagerIndicator;

public final class LayoutFoodNavigationButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind fills both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final GAPagerIndicator indicator;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutFoodNavigationButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull GAPagerIndicator indicator,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodNavigationButtonsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException before any missing-ID check.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.food_main_navigation_buttons_indicator;
      GAPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Checked after the indicator, so if both views are missing the message names the
      // indicator's ID.
      id = R.id.food_main_navigation_buttons_recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutFoodNavigationButtonsBinding((ConstraintLayout) rootView, rootContainer,
          indicator, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutFoodNavigationButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoodNavigationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from the parent. The view
    // is attached below only on request, and a true attachToParent needs a non-null parent. The
    // one-argument inflate passes null and false, which gives a detached root with no params taken
    // from a parent.
    View root = inflater.inflate(R.layout.layout_food_navigation_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
