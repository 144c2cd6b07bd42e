/*
 * Builds FilterAndSortAnalytics objects for dependency injection. create wraps a Provider of
 * AnalyticsHelper, and each get call pulls a helper from that provider and hands it to
 * newInstance, which calls the constructor directly.
 */
package com.dorvano.food.filterandsort.analytics;

import com.dorvano.analytics.helper.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterAndSortAnalytics_Factory implements Factory<FilterAndSortAnalytics> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public FilterAndSortAnalytics_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public FilterAndSortAnalytics get() {
    // The provider is asked on every call, so whether callers share one helper depends on the
    // provider's scope, not on this factory.
    return newInstance(analyticsHelperProvider.get());
  }

  public static FilterAndSortAnalytics_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new FilterAndSortAnalytics_Factory(analyticsHelperProvider);
  }

  public static FilterAndSortAnalytics newInstance(AnalyticsHelper analyticsHelper) {
    return new FilterAndSortAnalytics(analyticsHelper);
  }
}
