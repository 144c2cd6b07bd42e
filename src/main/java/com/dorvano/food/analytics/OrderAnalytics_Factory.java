/*
 * Supplies OrderAnalytics instances, each wrapping the AnalyticsHelper that is current at the time
 * of the call. No scope or qualifier applies.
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
public final class OrderAnalytics_Factory implements Factory<OrderAnalytics> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public OrderAnalytics_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Returns a distinct OrderAnalytics per call. Any sharing of the helper is decided by its
   * provider.
   */
  @Override
  public OrderAnalytics get() {
    return newInstance(analyticsHelperProvider.get());
  }

  public static OrderAnalytics_Factory create(Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new OrderAnalytics_Factory(analyticsHelperProvider);
  }

  /**
   * Direct construction path from a resolved helper, without a provider.
   */
  public static OrderAnalytics newInstance(AnalyticsHelper analyticsHelper) {
    return new OrderAnalytics(analyticsHelper);
  }
}
