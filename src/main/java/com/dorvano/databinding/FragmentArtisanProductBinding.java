/*
 * Gives fragment code typed, final references to the views of the artisan product layout so it
 * never has to look them up by id itself. Either inflate overload builds the view tree and hands
 * it to bind; bind can also be called on a tree inflated elsewhere. bind resolves every required
 * child by id in a fixed order and creates the binding only when each lookup succeeds, otherwise
 * it throws a NullPointerException carrying the resource name of the first id that failed. getRoot
 * returns the top ConstraintLayout, which is also stored a second time as rootLayout.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.getirartisan.ui.customview.AddBasketButtonView;
import com.dorvano.getirartisan.ui.customview.amountview.ArtisanProductAmountView;
import com.dorvano.getirartisan.ui.customview.productinfoview.ArtisanProductInfoView;
import com.dorvano.local.ui.customview.Indicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentArtisanProductBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind casts the given root to
   * ConstraintLayout, so a layout whose root has another type fails with a ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AddBasketButtonView addBasketButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ArtisanProductInfoView artisanProductInfo;

  @NonNull
  public final View bottomButtonShadow;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Toolbar dummyToolbar;

  @NonNull
  public final ImageView fullImageClose;

  @NonNull
  public final Indicator fullImageIndicator;

  @NonNull
  public final ConstraintLayout fullImageLayout;

  @NonNull
  public final RecyclerView fullImageList;

  @NonNull
  public final CollapsingToolbarLayout headerCollapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout headerRootConstraintLayout;

  @NonNull
  public final ArtisanProductAmountView productAmountView;

  @NonNull
  public final RecyclerView productDetailRecycler;

  /**
   * Same object as rootView: bind fills both fields from the one root view, so work done through
   * either reference affects the same layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Space tabSpace;

  /**
   * Stores the given views without checking them; bind is the path that ensures each one is
   * non-null and came from the same inflated tree.
   */
  public FragmentArtisanProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddBasketButtonView addBasketButton, @NonNull AppBarLayout appBarLayout,
      @NonNull ArtisanProductInfoView artisanProductInfo, @NonNull View bottomButtonShadow,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull Toolbar dummyToolbar,
      @NonNull ImageView fullImageClose, @NonNull Indicator fullImageIndicator,
      @NonNull ConstraintLayout fullImageLayout, @NonNull RecyclerView fullImageList,
      @NonNull CollapsingToolbarLayout headerCollapsingToolbarLayout,
      @NonNull ConstraintLayout headerRootConstraintLayout,
      @NonNull ArtisanProductAmountView productAmountView,
      @NonNull RecyclerView productDetailRecycler, @NonNull ConstraintLayout rootLayout,
      @NonNull TabLayout tabLayout, @NonNull Space tabSpace) {
    this.rootView = rootView;
    this.addBasketButton = addBasketButton;
    this.appBarLayout = appBarLayout;
    this.artisanProductInfo = artisanProductInfo;
    this.bottomButtonShadow = bottomButtonShadow;
    this.coordinatorLayout = coordinatorLayout;
    this.dummyToolbar = dummyToolbar;
    this.fullImageClose = fullImageClose;
    this.fullImageIndicator = fullImageIndicator;
    this.fullImageLayout = fullImageLayout;
    this.fullImageList = fullImageList;
    this.headerCollapsingToolbarLayout = headerCollapsingToolbarLayout;
    this.headerRootConstraintLayout = headerRootConstraintLayout;
    this.productAmountView = productAmountView;
    this.productDetailRecycler = productDetailRecycler;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.tabSpace = tabSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the inflater has no parent to build layout params from and the
   * returned root stands alone until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentArtisanProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtisanProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params for the root from parent
    // without attaching it; attaching is done by hand below. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_artisan_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if a required view is missing the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which returns null when no view under
   * rootView carries the id. Its result goes straight into a typed local, so a view of the wrong
   * class fails with a ClassCastException at that assignment instead of reaching the null check.
   */
  @NonNull
  public static FragmentArtisanProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Leaving the labeled block by break skips the return and lands on the single throw, with id
    // still holding the lookup that failed. Getting to the return means all sixteen lookups found
    // a view. Because they run in this order, a layout missing both tabLayout and tabSpace reports
    // only R.id.tabLayout.
    missingId: {
      id = R.id.addBasketButtonV;
      AddBasketButtonView addBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (addBasketButton == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.artisan_product_info;
      ArtisanProductInfoView artisanProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (artisanProductInfo == null) {
        break missingId;
      }

      id = R.id.bottomButtonShadowV;
      View bottomButtonShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonShadow == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.dummyToolbar;
      Toolbar dummyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dummyToolbar == null) {
        break missingId;
      }

      id = R.id.full_image_close;
      ImageView fullImageClose = ViewBindings.findChildViewById(rootView, id);
      if (fullImageClose == null) {
        break missingId;
      }

      id = R.id.full_image_indicator;
      Indicator fullImageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fullImageIndicator == null) {
        break missingId;
      }

      id = R.id.full_image_layout;
      ConstraintLayout fullImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullImageLayout == null) {
        break missingId;
      }

      id = R.id.full_image_list;
      RecyclerView fullImageList = ViewBindings.findChildViewById(rootView, id);
      if (fullImageList == null) {
        break missingId;
      }

      id = R.id.headerCollapsingToolbarLayout;
      CollapsingToolbarLayout headerCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.headerRootConstraintLayout;
      ConstraintLayout headerRootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerRootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.productAmountV;
      ArtisanProductAmountView productAmountView = ViewBindings.findChildViewById(rootView, id);
      if (productAmountView == null) {
        break missingId;
      }

      id = R.id.productDetailRV;
      RecyclerView productDetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productDetailRecycler == null) {
        break missingId;
      }

      // rootLayout needs no lookup because it is the root itself, so this step cannot break out; a
      // root that is not a ConstraintLayout throws here only after the fourteen lookups above have
      // passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabSpace;
      Space tabSpace = ViewBindings.findChildViewById(rootView, id);
      if (tabSpace == null) {
        break missingId;
      }

      return new FragmentArtisanProductBinding((ConstraintLayout) rootView, addBasketButton,
          appBarLayout, artisanProductInfo, bottomButtonShadow, coordinatorLayout, dummyToolbar,
          fullImageClose, fullImageIndicator, fullImageLayout, fullImageList, headerCollapsingToolbarLayout, headerRootConstraintLayout,
          productAmountView, productDetailRecycler, rootLayout, tabLayout, tabSpace);
    }
    // getResourceName turns the integer id back into its full "package:type/entry" name, so the
    // message for a missing R.id.appBarLayout ends in "id/appBarLayout" rather than showing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
