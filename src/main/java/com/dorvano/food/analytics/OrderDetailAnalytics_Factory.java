/*
 * Supplies OrderDetailAnalytics instances, each built from the AnalyticsHelper held behind a
 * provider. The binding is unscoped and unqualified, so the factory keeps no instance of its own.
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
public final class OrderDetailAnalytics_Factory implements Factory<OrderDetailAnalytics> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public OrderDetailAnalytics_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Fetches the helper on every call and returns a new OrderDetailAnalytics each time.
   */
  @Override
  public OrderDetailAnalytics get() {
    return newInstance(analyticsHelperProvider.get());
  }

  public static OrderDetailAnalytics_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new OrderDetailAnalytics_Factory(analyticsHelperProvider);
  }

  /**
   * Builds from a helper that is already resolved; the factory's get() uses this same method.
   */
  public static OrderDetailAnalytics newInstance(AnalyticsHelper analyticsHelper) {
    return new OrderDetailAnalytics(analyticsHelper);
  }
}
