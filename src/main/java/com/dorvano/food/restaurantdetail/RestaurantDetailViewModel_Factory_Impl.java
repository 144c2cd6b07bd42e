/*
 * Adapts RestaurantDetailViewModel_Factory to the RestaurantDetailViewModel.Factory interface that
 * RestaurantDetailActivity receives by injection. The activity can then pass its sixteen call-site
 * values and get back a fully injected view model.
 */
package com.dorvano.food.restaurantdetail;

import com.dorvano.getirfood.domain.model.business.RestaurantClickedEventBO;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class RestaurantDetailViewModel_Factory_Impl implements RestaurantDetailViewModel.Factory {
  public final RestaurantDetailViewModel_Factory delegateFactory;

  public RestaurantDetailViewModel_Factory_Impl(RestaurantDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RestaurantDetailViewModel create(String restaurantId, String deliveryTypeFilter,
      String postCheckoutPayload, String postCheckoutData, String cardActionPresentId,
      RestaurantClickedEventBO deeplinkRestaurant, String restaurantName, String fuelCost,
      String layoutName, String foodPromoCode, String categoryStartedFrom, Integer toastData,
      Boolean isCategoryStartedFrom, String restaurantId2, String basketRefererName,
      String foodLink) {
    return delegateFactory.get(restaurantId, deliveryTypeFilter, postCheckoutPayload, postCheckoutData, cardActionPresentId, deeplinkRestaurant, restaurantName, fuelCost, layoutName, foodPromoCode, categoryStartedFrom, toastData, isCategoryStartedFrom, restaurantId2, basketRefererName, foodLink);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, whose get() returns that same adapter every time;
   * each call to this method creates a separate adapter.
   */
  public static Provider<RestaurantDetailViewModel.Factory> create(
      RestaurantDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RestaurantDetailViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's internal Provider for callers that expect that type.
   */
  public static dagger.internal.Provider<RestaurantDetailViewModel.Factory> createFactoryProvider(
      RestaurantDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RestaurantDetailViewModel_Factory_Impl(delegateFactory));
  }
}
