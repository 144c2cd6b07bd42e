/*
 * Supplies OrderListAnalytics instances, each constructed around the AnalyticsHelper that the
 * stored provider returns. The binding has no scope or qualifier, so every request produces a new
 * object.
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
public final class OrderListAnalytics_Factory implements Factory<OrderListAnalytics> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public OrderListAnalytics_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * The helper is resolved lazily here rather than in the constructor.
   */
  @Override
  public OrderListAnalytics get() {
    return newInstance(analyticsHelperProvider.get());
  }

  public static OrderListAnalytics_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new OrderListAnalytics_Factory(analyticsHelperProvider);
  }

  /**
   * Construction from a resolved helper, used by get() and available to callers that have no
   * provider.
   */
  public static OrderListAnalytics newInstance(AnalyticsHelper analyticsHelper) {
    return new OrderListAnalytics(analyticsHelper);
  }
}
