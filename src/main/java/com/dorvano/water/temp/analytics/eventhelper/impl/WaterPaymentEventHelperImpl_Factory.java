/*
 * Dagger factory for WaterPaymentEventHelperImpl, which needs only the analytics helper. get reads
 * the provider on every call and passes the value to newInstance, so repeated calls build separate
 * helpers.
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
public final class WaterPaymentEventHelperImpl_Factory implements Factory<WaterPaymentEventHelperImpl> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public WaterPaymentEventHelperImpl_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public WaterPaymentEventHelperImpl get() {
    return newInstance(analyticsHelperProvider.get());
  }

  public static WaterPaymentEventHelperImpl_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new WaterPaymentEventHelperImpl_Factory(analyticsHelperProvider);
  }

  // Builds a helper directly from an analytics helper the caller already has, without going
  // through the stored provider.
  public static WaterPaymentEventHelperImpl newInstance(AnalyticsHelper analyticsHelper) {
    return new WaterPaymentEventHelperImpl(analyticsHelper);
  }
}
