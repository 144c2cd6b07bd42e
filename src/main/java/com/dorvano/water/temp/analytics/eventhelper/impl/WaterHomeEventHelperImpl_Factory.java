/*
 * Dagger factory for WaterHomeEventHelperImpl, which needs only the analytics helper. get reads
 * the provider on every call and passes the value to newInstance, so each get returns a separate
 * helper.
 */
package com.dorvano.water.temp.analytics.eventhelper.impl;

import com.dorvano.analytics.helper.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WaterHomeEventHelperImpl_Factory implements Factory<WaterHomeEventHelperImpl> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public WaterHomeEventHelperImpl_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public WaterHomeEventHelperImpl get() {
    return newInstance(analyticsHelperProvider.get());
  }

  public static WaterHomeEventHelperImpl_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new WaterHomeEventHelperImpl_Factory(analyticsHelperProvider);
  }

  // Builds a helper directly from an analytics helper the caller supplies, without going through
  // the provider.
  public static WaterHomeEventHelperImpl newInstance(AnalyticsHelper analyticsHelper) {
    return new WaterHomeEventHelperImpl(analyticsHelper);
  }
}
