/*
 * Supplies RestaurantDetailAnalytics instances that wrap an AnalyticsHelper obtained from a
 * provider. The binding is unscoped, so this class holds only the provider and never holds a built
 * instance.
 */
package com.dorvano.food.analytics;

import com.dorvano.analytics.helper.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantDetailAnalytics_Factory implements Factory<RestaurantDetailAnalytics> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public RestaurantDetailAnalytics_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Each call resolves the helper once and returns a fresh RestaurantDetailAnalytics.
   */
  @Override
  public RestaurantDetailAnalytics get() {
    return newInstance(analyticsHelperProvider.get());
  }

  public static RestaurantDetailAnalytics_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new RestaurantDetailAnalytics_Factory(analyticsHelperProvider);
  }

  /**
   * Direct construction from a resolved helper. get() routes through here so that both paths build
   * objects the same way.
   */
  public static RestaurantDetailAnalytics newInstance(AnalyticsHelper analyticsHelper) {
    return new RestaurantDetailAnalytics(analyticsHelper);
  }
}
