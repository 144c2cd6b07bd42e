/*
 * Inflates the recommended_restaurants layout, rooted at a ConstraintLayout, and binds its
 * recycler view, an empty-state message, button and label, a constraint Group, and an included
 * toolbar. inflate creates the root, attaches it to parent only on request, and passes that root
 * to bind. bind resolves six children in a fixed order and wraps the toolbar view in
 * IncludeToolbarTitleBinding. Only then does it cast the root. The first missing ID ends the
 * lookups with a NullPointerException.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding for recommended_restaurants.
 */
public final class RecommendedRestaurantsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyButtonLabel;

  @NonNull
  public final TextView emptyMessageText;

  @NonNull
  public final ConstraintLayout emptyStateButton;

  @NonNull
  public final Group recommendedRestaurantEmptyStateGroup;

  @NonNull
  public final RecyclerView recommendedRestaurantsRecyclerView;

  /**
   * This is the binding of the included toolbar layout, not the included view itself.
   */
  @NonNull
  public final IncludeToolbarTitleBinding toolbarInclude;

  public RecommendedRestaurantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyButtonLabel, @NonNull TextView emptyMessageText,
      @NonNull ConstraintLayout emptyStateButton,
      @NonNull Group recommendedRestaurantEmptyStateGroup,
      @NonNull RecyclerView recommendedRestaurantsRecyclerView,
      @NonNull IncludeToolbarTitleBinding toolbarInclude) {
    this.rootView = rootView;
    this.emptyButtonLabel = emptyButtonLabel;
    this.emptyMessageText = emptyMessageText;
    this.emptyStateButton = emptyStateButton;
    this.recommendedRestaurantEmptyStateGroup = recommendedRestaurantEmptyStateGroup;
    this.recommendedRestaurantsRecyclerView = recommendedRestaurantsRecyclerView;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedRestaurantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedRestaurantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent without
    // adding it to parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recommended_restaurants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedRestaurantsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_button_label;
      TextView emptyButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyButtonLabel == null) {
        break missingId;
      }

      id = R.id.empty_message_text;
      TextView emptyMessageText = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageText == null) {
        break missingId;
      }

      id = R.id.empty_state_button;
      ConstraintLayout emptyStateButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateButton == null) {
        break missingId;
      }

      id = R.id.recommended_restaurant_empty_state_group;
      Group recommendedRestaurantEmptyStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (recommendedRestaurantEmptyStateGroup == null) {
        break missingId;
      }

      id = R.id.recommended_restaurants_recycler_view;
      RecyclerView recommendedRestaurantsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedRestaurantsRecyclerView == null) {
        break missingId;
      }

      // Checked last, so a missing toolbar is reported only when all the other views are present.
      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged and is not turned into this
      // method's missing-ID message.
      IncludeToolbarTitleBinding binding_toolbarInclude = IncludeToolbarTitleBinding.bind(toolbarInclude);

      // The root cast comes after all lookups, so a wrong root type shows up as a
      // ClassCastException only when every child exists.
      return new RecommendedRestaurantsBinding((ConstraintLayout) rootView, emptyButtonLabel,
          emptyMessageText, emptyStateButton, recommendedRestaurantEmptyStateGroup,
          recommendedRestaurantsRecyclerView, binding_toolbarInclude);
    }
    // With several views absent, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
