/*
 * Creates RestaurantDetailAnalyticsHelper objects by taking an AnalyticsHelper from the stored
 * provider and passing it to the constructor through newInstance.
 */
package com.dorvano.food.restaurantdetail.analytics;

import com.dorvano.analytics.helper.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantDetailAnalyticsHelper_Factory implements Factory<RestaurantDetailAnalyticsHelper> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public RestaurantDetailAnalyticsHelper_Factory(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public RestaurantDetailAnalyticsHelper get() {
    // Each call builds a new helper; whether the wrapped AnalyticsHelper is shared depends on how
    // the provider's binding is scoped.
    return newInstance(analyticsHelperProvider.get());
  }

  public static RestaurantDetailAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new RestaurantDetailAnalyticsHelper_Factory(analyticsHelperProvider);
  }

  /**
   * Builds directly from an AnalyticsHelper the caller already holds, bypassing the provider.
   */
  public static RestaurantDetailAnalyticsHelper newInstance(AnalyticsHelper analyticsHelper) {
    return new RestaurantDetailAnalyticsHelper(analyticsHelper);
  }
}
