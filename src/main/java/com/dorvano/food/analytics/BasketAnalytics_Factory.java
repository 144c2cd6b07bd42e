/*
 * Supplies BasketAnalytics instances, each built around the AnalyticsHelper taken from the stored
 * provider. The binding has no scope and no qualifier.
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
public final class BasketAnalytics_Factory implements Factory<BasketAnalytics> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public BasketAnalytics_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Resolves the helper at call time and returns a new BasketAnalytics on every call.
   */
  @Override
  public BasketAnalytics get() {
    return newInstance(analyticsHelperProvider.get());
  }

  public static BasketAnalytics_Factory create(Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new BasketAnalytics_Factory(analyticsHelperProvider);
  }

  /**
   * Builds directly from a helper that is already resolved, whereas create() wraps a provider for
   * later use.
   */
  public static BasketAnalytics newInstance(AnalyticsHelper analyticsHelper) {
    return new BasketAnalytics(analyticsHelper);
  }
}
