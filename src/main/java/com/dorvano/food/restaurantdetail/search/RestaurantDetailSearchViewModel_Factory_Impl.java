/*
 * Implements RestaurantDetailSearchViewModel.Factory by forwarding each create call to a
 * RestaurantDetailSearchViewModel_Factory, so callers supply only the restaurant items. Both
 * static methods wrap one new instance in InstanceFactory, so every get on the returned provider
 * yields that same object; they differ only in the provider type returned.
 */
package com.dorvano.food.restaurantdetail.search;

import com.dorvano.food.restaurantdetail.common.model.MainRecyclerViewItem;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class RestaurantDetailSearchViewModel_Factory_Impl implements RestaurantDetailSearchViewModel.Factory {
  public final RestaurantDetailSearchViewModel_Factory delegateFactory;

  public RestaurantDetailSearchViewModel_Factory_Impl(
      RestaurantDetailSearchViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RestaurantDetailSearchViewModel create(
      List<? extends MainRecyclerViewItem> restaurantItems) {
    return delegateFactory.get(restaurantItems);
  }

  public static Provider<RestaurantDetailSearchViewModel.Factory> create(
      RestaurantDetailSearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RestaurantDetailSearchViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RestaurantDetailSearchViewModel.Factory> createFactoryProvider(
      RestaurantDetailSearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RestaurantDetailSearchViewModel_Factory_Impl(delegateFactory));
  }
}
