/*
 * Binds the item_restaurant_preview layout, whose children are inflated directly into a
 * caller-supplied container rather than under a root of their own. inflate adds the layout into
 * parent and then binds parent itself, so getRoot returns that container. bind looks up eight
 * children, several of them custom views, and throws naming the first one absent.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.feature.home.customview.DeliveryOptionLayout;
import com.dorvano.food.feature.home.customview.MultiTagRecyclerView;
import com.dorvano.food.feature.home.customview.RestaurantCardDistanceView;
import com.dorvano.food.feature.home.customview.RestaurantCardRateView;
import com.dorvano.getirfood.R;

public final class ItemRestaurantPreviewBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, because it is whatever container the children were
   * inflated into.
   */
  @NonNull
  public final View rootView;

  /**
   * The layout carries two DeliveryOptionLayout children, told apart only by the ids
   * firstDeliveryOption and secondDeliveryOption.
   */
  @NonNull
  public final DeliveryOptionLayout firstDeliveryOption;

  @NonNull
  public final MultiTagRecyclerView restaurantBadges;

  @NonNull
  public final RestaurantCardDistanceView restaurantDistance;

  @NonNull
  public final ImageView restaurantImage;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final RestaurantCardRateView restaurantRate;

  @NonNull
  public final DeliveryOptionLayout secondDeliveryOption;

  @NonNull
  public final TextView sponsoredRestaurantText;

  public ItemRestaurantPreviewBinding(@NonNull View rootView,
      @NonNull DeliveryOptionLayout firstDeliveryOption,
      @NonNull MultiTagRecyclerView restaurantBadges,
      @NonNull RestaurantCardDistanceView restaurantDistance, @NonNull ImageView restaurantImage,
      @NonNull TextView restaurantName, @NonNull RestaurantCardRateView restaurantRate,
      @NonNull DeliveryOptionLayout secondDeliveryOption,
      @NonNull TextView sponsoredRestaurantText) {
    this.rootView = rootView;
    this.firstDeliveryOption = firstDeliveryOption;
    this.restaurantBadges = restaurantBadges;
    this.restaurantDistance = restaurantDistance;
    this.restaurantImage = restaurantImage;
    this.restaurantName = restaurantName;
    this.restaurantRate = restaurantRate;
    this.secondDeliveryOption = secondDeliveryOption;
    this.sponsoredRestaurantText = sponsoredRestaurantText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, since the children need a container to live in; the
   * explicit check reports a null parent as NullPointerException with message parent, before any
   * inflation.
   */
  @NonNull
  public static ItemRestaurantPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated children to
    // parent; the return value is not needed because parent is bound next.
    inflater.inflate(R.layout.item_restaurant_preview, parent);
    // Binding parent makes the lookups search the container that now holds the inflated children.
    return bind(parent);
  }

  @NonNull
  public static ItemRestaurantPreviewBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error below can name it; e.g. if restaurantImage is
    // absent, the three earlier lookups have passed and the message names restaurantImage.
    int id;
    missingId: {
      id = R.id.firstDeliveryOption;
      DeliveryOptionLayout firstDeliveryOption = ViewBindings.findChildViewById(rootView, id);
      if (firstDeliveryOption == null) {
        break missingId;
      }

      id = R.id.restaurantBadges;
      MultiTagRecyclerView restaurantBadges = ViewBindings.findChildViewById(rootView, id);
      if (restaurantBadges == null) {
        break missingId;
      }

      id = R.id.restaurantDistance;
      RestaurantCardDistanceView restaurantDistance = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDistance == null) {
        break missingId;
      }

      id = R.id.restaurantImage;
      ImageView restaurantImage = ViewBindings.findChildViewById(rootView, id);
      if (restaurantImage == null) {
        break missingId;
      }

      id = R.id.restaurantName;
      TextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.restaurantRate;
      RestaurantCardRateView restaurantRate = ViewBindings.findChildViewById(rootView, id);
      if (restaurantRate == null) {
        break missingId;
      }

      id = R.id.secondDeliveryOption;
      DeliveryOptionLayout secondDeliveryOption = ViewBindings.findChildViewById(rootView, id);
      if (secondDeliveryOption == null) {
        break missingId;
      }

      id = R.id.sponsoredRestaurantText;
      TextView sponsoredRestaurantText = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredRestaurantText == null) {
        break missingId;
      }

      // No cast is applied to the root here, so any View is accepted as the container.
      return new ItemRestaurantPreviewBinding(rootView, firstDeliveryOption, restaurantBadges,
          restaurantDistance, restaurantImage, restaurantName, restaurantRate, secondDeliveryOption,
          sponsoredRestaurantText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
