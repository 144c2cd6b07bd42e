/*
 * Wraps one inflated restaurant catalog card whose root is a CardView, and exposes its eleven
 * views, the root included, as final fields. The inflate overloads inflate the layout, optionally
 * attach it to a parent, and then hand the root to bind. bind looks up the ten children by id in a
 * fixed order and stops at the first one that is absent. That id is turned into its resource name
 * for a NullPointerException message. Only when every lookup succeeds is the root cast to CardView
 * and the binding built, so a constructed binding never holds a null field.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.feature.home.customview.DeliveryOptionLayout;
import com.dorvano.food.feature.home.customview.MultiTagRecyclerView;
import com.dorvano.food.feature.home.customview.RestaurantCardDistanceView;
import com.dorvano.food.feature.home.customview.RestaurantCardRateView;
import com.dorvano.getirfood.R;

public final class RestaurantCardCatalogViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MultiTagRecyclerView badgesRecyclerView;

  @NonNull
  public final TextView closedTag;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RestaurantCardDistanceView distanceCardView;

  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final RestaurantCardRateView ratingCardView;

  @NonNull
  public final DeliveryOptionLayout deliveryOptionsFirst;

  @NonNull
  public final DeliveryOptionLayout deliveryOptionsSecond;

  @NonNull
  public final TextView sponsoredTextView;

  public RestaurantCardCatalogViewBinding(@NonNull CardView rootView,
      @NonNull MultiTagRecyclerView badgesRecyclerView, @NonNull TextView closedTag,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull RestaurantCardDistanceView distanceCardView, @NonNull ImageFilterView imageView,
      @NonNull TextView nameTextView, @NonNull RestaurantCardRateView ratingCardView,
      @NonNull DeliveryOptionLayout deliveryOptionsFirst,
      @NonNull DeliveryOptionLayout deliveryOptionsSecond, @NonNull TextView sponsoredTextView) {
    this.rootView = rootView;
    this.badgesRecyclerView = badgesRecyclerView;
    this.closedTag = closedTag;
    this.constraintLayout = constraintLayout;
    this.distanceCardView = distanceCardView;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.ratingCardView = ratingCardView;
    this.deliveryOptionsFirst = deliveryOptionsFirst;
    this.deliveryOptionsSecond = deliveryOptionsSecond;
    this.sponsoredTextView = sponsoredTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the card is inflated without container layout params and is not attached.
   */
  @NonNull
  public static RestaurantCardCatalogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantCardCatalogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while never attaching here lets it build layout params for
    // that parent. The inflater still returns the card itself rather than the parent, so bind sees
    // the card root.
    View root = inflater.inflate(R.layout.restaurant_card_catalog_view, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantCardCatalogViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.restaurant_card_catalog_badges_recycler_view;
      MultiTagRecyclerView badgesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (badgesRecyclerView == null) {
        break missingId;
      }

      id = R.id.restaurant_card_catalog_closed_tag;
      TextView closedTag = ViewBindings.findChildViewById(rootView, id);
      if (closedTag == null) {
        break missingId;
      }

      // The ConstraintLayout is a child found by id under the root, not the root itself, so this
      // field can point to a different view than rootView.
      id = R.id.restaurant_card_catalog_constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.restaurant_card_catalog_distance_card_view;
      RestaurantCardDistanceView distanceCardView = ViewBindings.findChildViewById(rootView, id);
      if (distanceCardView == null) {
        break missingId;
      }

      id = R.id.restaurant_card_catalog_image_view;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.restaurant_card_catalog_name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.restaurant_card_catalog_rating_card_view;
      RestaurantCardRateView ratingCardView = ViewBindings.findChildViewById(rootView, id);
      if (ratingCardView == null) {
        break missingId;
      }

      id = R.id.restaurant_card_list_delivery_options_first;
      DeliveryOptionLayout deliveryOptionsFirst = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionsFirst == null) {
        break missingId;
      }

      id = R.id.restaurant_card_list_delivery_options_second;
      DeliveryOptionLayout deliveryOptionsSecond = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionsSecond == null) {
        break missingId;
      }

      id = R.id.text_view_sponsored_restaurants;
      TextView sponsoredTextView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredTextView == null) {
        break missingId;
      }

      // The root is cast to CardView only after all ten lookups succeed. A missing child is
      // therefore reported as a NullPointerException before a root of the wrong type can raise
      // ClassCastException.
      return new RestaurantCardCatalogViewBinding((CardView) rootView, badgesRecyclerView,
          closedTag, constraintLayout, distanceCardView, imageView, nameTextView, ratingCardView,
          deliveryOptionsFirst, deliveryOptionsSecond, sponsoredTextView);
    }
    // id holds the value from the last lookup that ran, so the first absent view in lookup order
    // is the one named. If closedTag and the name text view are both absent, only the closedTag id
    // appears. getResourceName gives the id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
