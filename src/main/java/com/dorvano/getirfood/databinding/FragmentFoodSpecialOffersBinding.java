/*
 * Binds the special offers screen to typed fields: a CoordinatorLayout holding an app bar with a
 * collapsing toolbar, a recycler of restaurants, and a nested timer row. Both inflate overloads
 * end in bind, which finds each child by id in declaration order and stops at the first missing
 * one, throwing an exception with its resource name. The timer row is not stored as a view; bind
 * hands it to RowFoodSpecialTimerContainerBinding.bind and keeps that nested binding instead.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zaltario.view.toolbar.GetirToolBar;

public final class FragmentFoodSpecialOffersBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Same object as rootView; bind casts the root rather than looking this up, so no separate view
   * is searched for.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Nested binding for the timer row; the row's inner views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final RowFoodSpecialTimerContainerBinding rowFoodSpecialContainer;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final AppCompatImageView specialOffersImage;

  @NonNull
  public final RecyclerView specialOffersRestaurantsRecyclerview;

  @NonNull
  public final GetirToolBar toolbar;

  @NonNull
  public final ImageView tooltipIconView;

  public FragmentFoodSpecialOffersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView actionButton, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RowFoodSpecialTimerContainerBinding rowFoodSpecialContainer,
      @NonNull TextView sectionTitle, @NonNull AppCompatImageView specialOffersImage,
      @NonNull RecyclerView specialOffersRestaurantsRecyclerview, @NonNull GetirToolBar toolbar,
      @NonNull ImageView tooltipIconView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintLayout = constraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.rowFoodSpecialContainer = rowFoodSpecialContainer;
    this.sectionTitle = sectionTitle;
    this.specialOffersImage = specialOffersImage;
    this.specialOffersRestaurantsRecyclerview = specialOffersRestaurantsRecyclerview;
    this.toolbar = toolbar;
    this.tooltipIconView = tooltipIconView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodSpecialOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodSpecialOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves the root's layout params, while attachToRoot false keeps the inflated
    // root as the view that bind receives.
    View root = inflater.inflate(R.layout.fragment_food_special_offers, parent, false);
    // A true attachToParent flag needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodSpecialOffersBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // For example, if only section_title is absent, the first four lookups, the root cast and the
    // nested row bind all succeed. id is then left at R.id.section_title, and the message names
    // it.
    missingId: {
      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // This cast runs between the lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException here even when later views are also missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.rowFoodSpecialContainer;
      View rowFoodSpecialContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowFoodSpecialContainer == null) {
        break missingId;
      }
      // The nested bind runs at once, so a failure inside the row comes out as that binding's own
      // exception, not as a missing-id message from this method.
      RowFoodSpecialTimerContainerBinding binding_rowFoodSpecialContainer = RowFoodSpecialTimerContainerBinding.bind(rowFoodSpecialContainer);

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.specialOffersImage;
      AppCompatImageView specialOffersImage = ViewBindings.findChildViewById(rootView, id);
      if (specialOffersImage == null) {
        break missingId;
      }

      id = R.id.special_offers_restaurants_recyclerview;
      RecyclerView specialOffersRestaurantsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (specialOffersRestaurantsRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tooltipIconView;
      ImageView tooltipIconView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIconView == null) {
        break missingId;
      }

      // The final cast repeats the one made for coordinatorLayout, so it cannot fail once that one
      // has passed.
      return new FragmentFoodSpecialOffersBinding((CoordinatorLayout) rootView, actionButton,
          appbar, collapsingToolbar, constraintLayout, coordinatorLayout,
          binding_rowFoodSpecialContainer, sectionTitle, specialOffersImage,
          specialOffersRestaurantsRecyclerview, toolbar, tooltipIconView);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
