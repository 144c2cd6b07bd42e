/*
 * Wraps an AnalyticsHelper from the com.dorvano.analytics package in a TableAnalyticsHelper.
 * create() holds the provider and get() resolves it each time, building a fresh wrapper.
 */
package com.dorvano.table.commonui.components;

import com.dorvano.analytics.helper.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TableAnalyticsHelper_Factory implements Factory<TableAnalyticsHelper> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public TableAnalyticsHelper_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public TableAnalyticsHelper get() {
    // An exception from the AnalyticsHelper provider propagates, and then no wrapper is created.
    return newInstance(analyticsHelperProvider.get());
  }

  public static TableAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TableAnalyticsHelper_Factory(analyticsHelperProvider);
  }

  /**
   * Skips the provider for callers that already hold an AnalyticsHelper.
   */
  public static TableAnalyticsHelper newInstance(AnalyticsHelper analyticsHelper) {
    return new TableAnalyticsHelper(analyticsHelper);
  }
}
