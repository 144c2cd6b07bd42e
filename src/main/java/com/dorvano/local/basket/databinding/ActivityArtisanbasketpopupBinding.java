/*
 * Binds the artisan basket popup layout to typed fields. inflate() builds the view tree and hands
 * its root to bind(), which looks up each required child by id in a fixed order. bind() stops at
 * the first one that is absent and throws with that id's resource name, so a binding object only
 * exists when all thirteen child references are non-null. The continue-button area is wrapped in
 * its own nested binding built from the found view.
 */
package com.dorvano.local.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.databinding.ArtisanContinueButtonBinding;
import com.dorvano.getirartisan.ui.customview.squareproductlist.SquareProductListView;
import com.dorvano.local.basket.R;
import com.dorvano.local.ui.customview.artisanbasketprogressbar.GAArtisanProgressBar;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityArtisanbasketpopupBinding implements ViewBinding {
  /**
   * Root of the layout, also returned by getRoot(); bind() casts the passed view to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView basketProductRecyclerView;

  /**
   * Nested binding over the included continue-button layout, built from the view found under the
   * continueButtonConstraintLayout id rather than from rootView.
   */
  @NonNull
  public final ArtisanContinueButtonBinding continueButtonBinding;

  @NonNull
  public final Button recommendedProductsButton;

  @NonNull
  public final ImageView rightArrowImageView;

  @NonNull
  public final View shopBelowShadowView;

  @NonNull
  public final ConstraintLayout shopConstraintLayout;

  @NonNull
  public final ImageView shopIconImageView;

  @NonNull
  public final TextView shopNameTextView;

  /**
   * Looked up by the unprefixed id minBasketProgressView; the assignment casts the found view, so
   * it must really be a GAArtisanProgressBar or a ClassCastException is thrown.
   */
  @NonNull
  public final GAArtisanProgressBar minBasketProgressView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Found by the recommended_items id and cast to SquareProductListView on assignment.
   */
  @NonNull
  public final SquareProductListView recommendedItems;

  @NonNull
  public final TextView recommendedItemsTitle;

  /**
   * Found by the shared id toolbar, so the layout's toolbar must carry exactly that id.
   */
  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Takes already-checked views; bind() is the usual path, which guarantees none are null.
   */
  public ActivityArtisanbasketpopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView basketProductRecyclerView,
      @NonNull ArtisanContinueButtonBinding continueButtonBinding,
      @NonNull Button recommendedProductsButton, @NonNull ImageView rightArrowImageView,
      @NonNull View shopBelowShadowView, @NonNull ConstraintLayout shopConstraintLayout,
      @NonNull ImageView shopIconImageView, @NonNull TextView shopNameTextView,
      @NonNull GAArtisanProgressBar minBasketProgressView,
      @NonNull NestedScrollView nestedScrollView, @NonNull SquareProductListView recommendedItems,
      @NonNull TextView recommendedItemsTitle, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.basketProductRecyclerView = basketProductRecyclerView;
    this.continueButtonBinding = continueButtonBinding;
    this.recommendedProductsButton = recommendedProductsButton;
    this.rightArrowImageView = rightArrowImageView;
    this.shopBelowShadowView = shopBelowShadowView;
    this.shopConstraintLayout = shopConstraintLayout;
    this.shopIconImageView = shopIconImageView;
    this.shopNameTextView = shopNameTextView;
    this.minBasketProgressView = minBasketProgressView;
    this.nestedScrollView = nestedScrollView;
    this.recommendedItems = recommendedItems;
    this.recommendedItemsTitle = recommendedItemsTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityArtisanbasketpopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanbasketpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even with a parent: LayoutInflater would otherwise return the
    // parent, and bind() needs the layout's own root; the parent is used only to build layout
    // params.
    View root = inflater.inflate(R.layout.activity_artisanbasketpopup, parent, false);
    if (attachToParent) {
      // attachToParent set with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtisanbasketpopupBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    // Each step stores its id before the lookup, so after a break id names the first missing view;
    // later views are not searched.
    missingId: {
      id = R.id.artisanbasketpopup_basketProductRecyclerView;
      RecyclerView basketProductRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (basketProductRecyclerView == null) {
        break missingId;
      }

      // Only the include's root view is needed here; its children are left to the nested binding's
      // own bind.
      id = R.id.artisanbasketpopup_continueButtonConstraintLayout;
      View continueButtonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonConstraintLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so it exists even if a later view turns out to be
      // missing and the method throws.
      ArtisanContinueButtonBinding continueButtonBinding = ArtisanContinueButtonBinding.bind(continueButtonConstraintLayout);

      id = R.id.artisanbasketpopup_recommendedProductsButton;
      Button recommendedProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (recommendedProductsButton == null) {
        break missingId;
      }

      id = R.id.artisanbasketpopup_rightArrowImageView;
      ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      id = R.id.artisanbasketpopup_shopBelowShadowView;
      View shopBelowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (shopBelowShadowView == null) {
        break missingId;
      }

      id = R.id.artisanbasketpopup_shopConstraintLayout;
      ConstraintLayout shopConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopConstraintLayout == null) {
        break missingId;
      }

      id = R.id.artisanbasketpopup_shopIconImageView;
      ImageView shopIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (shopIconImageView == null) {
        break missingId;
      }

      id = R.id.artisanbasketpopup_shopNameTextView;
      TextView shopNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTextView == null) {
        break missingId;
      }

      // From here on the ids lack the artisanbasketpopup_ prefix, so another view reusing one of
      // these names elsewhere in the tree could be matched instead.
      id = R.id.minBasketProgressView;
      GAArtisanProgressBar minBasketProgressView = ViewBindings.findChildViewById(rootView, id);
      if (minBasketProgressView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_artisan_basket;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recommended_items;
      SquareProductListView recommendedItems = ViewBindings.findChildViewById(rootView, id);
      if (recommendedItems == null) {
        break missingId;
      }

      id = R.id.recommended_items_title;
      TextView recommendedItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendedItemsTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new ActivityArtisanbasketpopupBinding((ConstraintLayout) rootView,
          basketProductRecyclerView, continueButtonBinding, recommendedProductsButton,
          rightArrowImageView, shopBelowShadowView, shopConstraintLayout, shopIconImageView,
          shopNameTextView, minBasketProgressView, nestedScrollView, recommendedItems,
          recommendedItemsTitle, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, and throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with no view for the toolbar id, the loop breaks at the last check and the message
    // ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
