/*
 * Binds the two text views and the arrow image of layout_market_basket_badge, with the caller's
 * parent as the root. inflate adds the layout into that parent, then binds the parent itself.
 * Lookups therefore search everything the parent holds, not just the inflated content.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class LayoutMarketBasketBadgeBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextView additionalDescriptionTextView;

  @NonNull
  public final AppCompatImageView arrowRight;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * root is whatever view was passed to bind and is typed only as View, so no root cast can fail.
   */
  public LayoutMarketBasketBadgeBinding(@NonNull View root,
      @NonNull TextView additionalDescriptionTextView, @NonNull AppCompatImageView arrowRight,
      @NonNull TextView descriptionTextView) {
    this.root = root;
    this.additionalDescriptionTextView = additionalDescriptionTextView;
    this.arrowRight = arrowRight;
    this.descriptionTextView = descriptionTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMarketBasketBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime because the annotation alone does not stop a null argument. A null parent
    // gets an immediate NullPointerException with the message "parent" instead of failing later
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the inflated content to parent. Calling this method twice on
    // the same parent adds a second copy of the badge views.
    inflater.inflate(R.layout.layout_market_basket_badge, parent);
    // Binds the parent, not the inflated layout. Any view parent already held under one of the
    // badge ids is searched too and may be the one found.
    return bind(parent);
  }

  @NonNull
  public static LayoutMarketBasketBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge_additional_description_text_view;
      TextView additionalDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.badge_arrow_right;
      AppCompatImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.badge_description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // rootView is passed through as the root unchanged, so getRoot returns the container given
      // to inflate.
      return new LayoutMarketBasketBadgeBinding(rootView, additionalDescriptionTextView, arrowRight,
          descriptionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing id, checked in the order
    // additional description, arrow, description.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
