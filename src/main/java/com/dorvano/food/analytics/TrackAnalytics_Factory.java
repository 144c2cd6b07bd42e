/*
 * Supplies TrackAnalytics instances, each wrapping the AnalyticsHelper its provider returns. The
 * binding has no scope or qualifier.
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
public final class TrackAnalytics_Factory implements Factory<TrackAnalytics> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public TrackAnalytics_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Constructs a new TrackAnalytics per call, asking the provider for the helper at that moment.
   */
  @Override
  public TrackAnalytics get() {
    return newInstance(analyticsHelperProvider.get());
  }

  public static TrackAnalytics_Factory create(Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TrackAnalytics_Factory(analyticsHelperProvider);
  }

  /**
   * Builds from a resolved helper without a provider; get() delegates here.
   */
  public static TrackAnalytics newInstance(AnalyticsHelper analyticsHelper) {
    return new TrackAnalytics(analyticsHelper);
  }
}
