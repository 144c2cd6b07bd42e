/*
 * Dagger factory that builds an OrderAnalytics from an AnalyticsHelper provider, either through
 * get() or through the static newInstance.
 */
package com.dorvano.getirartisan.analytics;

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
  public final Provider<AnalyticsHelper> analyticsProvider;

  public OrderAnalytics_Factory(Provider<AnalyticsHelper> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrderAnalytics get() {
    // Takes a helper from the provider on every call and returns a new OrderAnalytics. Nothing is
    // cached here, so any sharing depends on the provider's scope.
    return newInstance(analyticsProvider.get());
  }

  public static OrderAnalytics_Factory create(Provider<AnalyticsHelper> analyticsProvider) {
    return new OrderAnalytics_Factory(analyticsProvider);
  }

  public static OrderAnalytics newInstance(AnalyticsHelper analytics) {
    return new OrderAnalytics(analytics);
  }
}
