/*
 * Supplies BNPLEventTrackerImpl objects. get() reads an AnalyticsHelper from the held provider and
 * hands it to newInstance, which runs the constructor, so every get() call yields a new tracker.
 */
package com.dorvano.payment.bnpl.tracker;

import com.dorvano.analytics.helper.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BNPLEventTrackerImpl_Factory implements Factory<BNPLEventTrackerImpl> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public BNPLEventTrackerImpl_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public BNPLEventTrackerImpl get() {
    return newInstance(analyticsHelperProvider.get());
  }

  /**
   * Only wraps the provider; no AnalyticsHelper is read until get() runs.
   */
  public static BNPLEventTrackerImpl_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new BNPLEventTrackerImpl_Factory(analyticsHelperProvider);
  }

  /**
   * Skips the provider for callers that already hold an AnalyticsHelper.
   */
  public static BNPLEventTrackerImpl newInstance(AnalyticsHelper analyticsHelper) {
    return new BNPLEventTrackerImpl(analyticsHelper);
  }
}
