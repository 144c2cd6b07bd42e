/*
 * Gives fragment code typed, final references to the views of the artisan retail product layout.
 * The inflate overloads create the tree and pass it to bind, and bind may also be handed a tree
 * inflated elsewhere. bind checks each required child by id in a fixed order and builds the
 * binding only after every lookup succeeds; the first lookup that returns null makes it throw a
 * NullPointerException naming that id. The root ConstraintLayout is exposed through getRoot and
 * stored again as rootLayout.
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
import com.dorvano.getirartisan.ui.customview.productinfoview.ArtisanRetailProductInfoView;
import com.dorvano.local.ui.customview.Indicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentArtisanRetailProductBinding implements ViewBinding {
  /**
   * Root of the tree and what getRoot returns; bind casts the root to ConstraintLayout, so a
   * differently typed root fails with a ClassCastException, not the missing-view message.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AddBasketButtonView addBasketButton;

  /**
   * Looked up by R.id.artisan_product_info but typed as ArtisanRetailProductInfoView, so the view
   * carrying that id in this layout must be of that class or the lookup assignment throws a
   * ClassCastException.
   */
  @NonNull
  public final ArtisanRetailProductInfoView artisanProductInfo;

  @NonNull
  public final View bottomButtonShadow;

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

  /**
   * This and the next four fields come from ids with a retail_ prefix, so a renamed id in the
   * layout must keep that prefix for bind to find it.
   */
  @NonNull
  public final AppBarLayout retailAppBarLayout;

  @NonNull
  public final CoordinatorLayout retailCoordinatorLayout;

  @NonNull
  public final CollapsingToolbarLayout retailHeaderCollapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout retailHeaderRootConstraintLayout;

  @NonNull
  public final RecyclerView retailProductDetailRecycler;

  /**
   * Same object as rootView; bind takes both from the one root view, so they never differ.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView specRecycler;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Space tabSpace;

  /**
   * Stores the given views without checking them; only bind guarantees that each one is non-null
   * and belongs to a single inflated tree.
   */
  public FragmentArtisanRetailProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddBasketButtonView addBasketButton,
      @NonNull ArtisanRetailProductInfoView artisanProductInfo, @NonNull View bottomButtonShadow,
      @NonNull Toolbar dummyToolbar, @NonNull ImageView fullImageClose,
      @NonNull Indicator fullImageIndicator, @NonNull ConstraintLayout fullImageLayout,
      @NonNull RecyclerView fullImageList, @NonNull AppBarLayout retailAppBarLayout,
      @NonNull CoordinatorLayout retailCoordinatorLayout,
      @NonNull CollapsingToolbarLayout retailHeaderCollapsingToolbarLayout,
      @NonNull ConstraintLayout retailHeaderRootConstraintLayout,
      @NonNull RecyclerView retailProductDetailRecycler, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView specRecycler, @NonNull TabLayout tabLayout, @NonNull Space tabSpace) {
    this.rootView = rootView;
    this.addBasketButton = addBasketButton;
    this.artisanProductInfo = artisanProductInfo;
    this.bottomButtonShadow = bottomButtonShadow;
    this.dummyToolbar = dummyToolbar;
    this.fullImageClose = fullImageClose;
    this.fullImageIndicator = fullImageIndicator;
    this.fullImageLayout = fullImageLayout;
    this.fullImageList = fullImageList;
    this.retailAppBarLayout = retailAppBarLayout;
    this.retailCoordinatorLayout = retailCoordinatorLayout;
    this.retailHeaderCollapsingToolbarLayout = retailHeaderCollapsingToolbarLayout;
    this.retailHeaderRootConstraintLayout = retailHeaderRootConstraintLayout;
    this.retailProductDetailRecycler = retailProductDetailRecycler;
    this.rootLayout = rootLayout;
    this.specRecycler = specRecycler;
    this.tabLayout = tabLayout;
    this.tabSpace = tabSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No container is given, so the root is not attached and the inflater has no parent from which
   * to create its layout params.
   */
  @NonNull
  public static FragmentArtisanRetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtisanRetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; false keeps it
    // detached, and the manual addView below attaches it when asked. With attachToParent true, a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_artisan_retail_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a missing view throws after parent has
    // gained the new child.
    return bind(root);
  }

  /**
   * findChildViewById returns null when no view under rootView has the id, and its result is
   * assigned directly to a typed local, so a view of the wrong class throws a ClassCastException
   * at that line before any null check.
   */
  @NonNull
  public static FragmentArtisanRetailProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break here jumps past the return to the throw below, leaving id set to the lookup that
    // failed. All sixteen lookups must find a view to reach the return, and because they run in
    // this order, a layout lacking both specRV and tabSpace reports only R.id.specRV.
    missingId: {
      id = R.id.addBasketButtonV;
      AddBasketButtonView addBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (addBasketButton == null) {
        break missingId;
      }

      id = R.id.artisan_product_info;
      ArtisanRetailProductInfoView artisanProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (artisanProductInfo == null) {
        break missingId;
      }

      id = R.id.bottomButtonShadowV;
      View bottomButtonShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonShadow == null) {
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

      id = R.id.retail_appBarLayout;
      AppBarLayout retailAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (retailAppBarLayout == null) {
        break missingId;
      }

      id = R.id.retail_coordinatorLayout;
      CoordinatorLayout retailCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (retailCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.retail_headerCollapsingToolbarLayout;
      CollapsingToolbarLayout retailHeaderCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (retailHeaderCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.retail_headerRootConstraintLayout;
      ConstraintLayout retailHeaderRootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (retailHeaderRootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.retail_productDetailRV;
      RecyclerView retailProductDetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (retailProductDetailRecycler == null) {
        break missingId;
      }

      // Not a lookup, since the root itself is this view, so it can never break out of the block;
      // a root of another type throws at this cast after the thirteen lookups above have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.specRV;
      RecyclerView specRecycler = ViewBindings.findChildViewById(rootView, id);
      if (specRecycler == null) {
        break missingId;
      }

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

      return new FragmentArtisanRetailProductBinding((ConstraintLayout) rootView, addBasketButton,
          artisanProductInfo, bottomButtonShadow, dummyToolbar, fullImageClose, fullImageIndicator, fullImageLayout,
          fullImageList, retailAppBarLayout, retailCoordinatorLayout, retailHeaderCollapsingToolbarLayout,
          retailHeaderRootConstraintLayout, retailProductDetailRecycler, rootLayout, specRecycler, tabLayout,
          tabSpace);
    }
    // getResourceName maps the integer id to its "package:type/entry" form, so a missing
    // R.id.tabSpace is reported by a name ending in "id/tabSpace" instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
