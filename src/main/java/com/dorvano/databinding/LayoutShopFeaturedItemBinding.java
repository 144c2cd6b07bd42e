/*
 * Inflates the shop featured item layout as a standalone tree whose root must be a
 * ConstraintLayout, and binds eight of its descendants plus the root to final fields. Unlike the
 * parent-based bindings in this package, inflate creates the root without attaching it, optionally
 * adds it to the given parent, and then binds against that new root. Lookups therefore stay inside
 * this one item. bind reports the first ID that finds nothing through a NullPointerException, and
 * it also needs the cast of the root to succeed.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.getirartisan.ui.customview.shopview.shopbadgeview.ArtisanMultipleBadgesItemView;
import com.dorvano.getirartisan.ui.customview.shopview.shoprateview.GAShopRateView;

public final class LayoutShopFeaturedItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so that getRoot can return that type and callers need no cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArtisanMultipleBadgesItemView badgeView;

  @NonNull
  public final FrameLayout clickableFrameLayout;

  @NonNull
  public final TextView closedTextView;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final GARoundedImageView imageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView overlayView;

  @NonNull
  public final GAShopRateView ratingContainerView;

  // Same view as rootView
  @NonNull
  public final ConstraintLayout itemConstraintLayout;

  public LayoutShopFeaturedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArtisanMultipleBadgesItemView badgeView,
      @NonNull FrameLayout clickableFrameLayout, @NonNull TextView closedTextView,
      @NonNull ImageView favoriteImageView, @NonNull GARoundedImageView imageView,
      @NonNull TextView nameTextView, @NonNull ImageView overlayView,
      @NonNull GAShopRateView ratingContainerView,
      @NonNull ConstraintLayout itemConstraintLayout) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.clickableFrameLayout = clickableFrameLayout;
    this.closedTextView = closedTextView;
    this.favoriteImageView = favoriteImageView;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.overlayView = overlayView;
    this.ratingContainerView = ratingContainerView;
    this.itemConstraintLayout = itemConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopFeaturedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopFeaturedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so this call returns the layout root rather than parent;
    // a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_shop_featured_item, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException at addView,
    // because nothing checks parent first.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopFeaturedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search the children of rootView; none of these IDs matches the root itself, which
      // is taken by a cast instead.
      id = R.id.badgeView;
      ArtisanMultipleBadgesItemView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.clickableFrameLayout;
      FrameLayout clickableFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickableFrameLayout == null) {
        break missingId;
      }

      id = R.id.closedTextView;
      TextView closedTextView = ViewBindings.findChildViewById(rootView, id);
      if (closedTextView == null) {
        break missingId;
      }

      id = R.id.favoriteImageView;
      ImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      GARoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      ImageView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // The field is ratingContainerView, but the ID it is found under is ratingContainerCardView.
      id = R.id.ratingContainerCardView;
      GAShopRateView ratingContainerView = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainerView == null) {
        break missingId;
      }

      // The cast happens only after all eight lookups pass; a root of another class throws
      // ClassCastException here, not the NullPointerException below.
      ConstraintLayout itemConstraintLayout = (ConstraintLayout) rootView;
      return new LayoutShopFeaturedItemBinding(itemConstraintLayout, badgeView,
          clickableFrameLayout, closedTextView, favoriteImageView, imageView, nameTextView,
          overlayView, ratingContainerView, itemConstraintLayout);
    }
    // id holds the ID of the first failed lookup in this method's order. Example:
    // R.id.favoriteImageView if the three earlier lookups passed and that one did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
