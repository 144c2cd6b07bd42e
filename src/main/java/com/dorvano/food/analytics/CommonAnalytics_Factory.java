/*
 * Supplies CommonAnalytics instances built from an AnalyticsHelper provider. Because the binding
 * is unscoped, this class does no caching.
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
public final class CommonAnalytics_Factory implements Factory<CommonAnalytics> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public CommonAnalytics_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Each call reads the provider once and returns a newly constructed CommonAnalytics.
   */
  @Override
  public CommonAnalytics get() {
    return newInstance(analyticsHelperProvider.get());
  }

  /**
   * Only wraps the provider. The helper is not requested until get() runs, so creating the factory
   * has no side effects on it.
   */
  public static CommonAnalytics_Factory create(Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new CommonAnalytics_Factory(analyticsHelperProvider);
  }

  public static CommonAnalytics newInstance(AnalyticsHelper analyticsHelper) {
    return new CommonAnalytics(analyticsHelper);
  }
}
