/*
 * Builds RestaurantDetailSearchViewModel instances whose restaurant item list is passed at call
 * time while the analytics helper comes from an injected provider. get takes a helper from the
 * provider on each call and passes both values to newInstance, which only calls the constructor.
 */
package com.dorvano.food.restaurantdetail.search;

import com.dorvano.food.restaurantdetail.analytics.RestaurantDetailAnalyticsHelper;
import com.dorvano.food.restaurantdetail.common.model.MainRecyclerViewItem;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantDetailSearchViewModel_Factory {
  public final Provider<RestaurantDetailAnalyticsHelper> analyticsHelperProvider;

  public RestaurantDetailSearchViewModel_Factory(
      Provider<RestaurantDetailAnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public RestaurantDetailSearchViewModel get(List<? extends MainRecyclerViewItem> restaurantItems) {
    // The helper is resolved here, per call, not when the factory is constructed.
    return newInstance(restaurantItems, analyticsHelperProvider.get());
  }

  public static RestaurantDetailSearchViewModel_Factory create(
      Provider<RestaurantDetailAnalyticsHelper> analyticsHelperProvider) {
    return new RestaurantDetailSearchViewModel_Factory(analyticsHelperProvider);
  }

  public static RestaurantDetailSearchViewModel newInstance(
      List<? extends MainRecyclerViewItem> restaurantItems,
      RestaurantDetailAnalyticsHelper analyticsHelper) {
    return new RestaurantDetailSearchViewModel(restaurantItems, analyticsHelper);
  }
}
