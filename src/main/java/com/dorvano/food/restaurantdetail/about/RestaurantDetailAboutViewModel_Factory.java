/*
 * Creates RestaurantDetailAboutViewModel objects. get() pulls a RestaurantDetailAnalyticsHelper
 * from its provider and passes it to newInstance, which calls the constructor.
 */
package com.dorvano.food.restaurantdetail.about;

import com.dorvano.food.restaurantdetail.analytics.RestaurantDetailAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantDetailAboutViewModel_Factory implements Factory<RestaurantDetailAboutViewModel> {
  /**
   * Read once per get() call, so each view model receives whatever helper the provider yields at
   * that moment.
   */
  public final Provider<RestaurantDetailAnalyticsHelper> analyticsHelperProvider;

  public RestaurantDetailAboutViewModel_Factory(
      Provider<RestaurantDetailAnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public RestaurantDetailAboutViewModel get() {
    return newInstance(analyticsHelperProvider.get());
  }

  public static RestaurantDetailAboutViewModel_Factory create(
      Provider<RestaurantDetailAnalyticsHelper> analyticsHelperProvider) {
    return new RestaurantDetailAboutViewModel_Factory(analyticsHelperProvider);
  }

  /**
   * Constructs the view model from a helper the caller already has, with no provider involved.
   */
  public static RestaurantDetailAboutViewModel newInstance(
      RestaurantDetailAnalyticsHelper analyticsHelper) {
    return new RestaurantDetailAboutViewModel(analyticsHelper);
  }
}
