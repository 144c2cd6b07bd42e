/*
 * Dagger factory for WaterBasketEventHelperImpl, which needs only the analytics helper. get reads
 * the provider on each call and passes its value to newInstance, so every get returns a new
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
public final class WaterBasketEventHelperImpl_Factory implements Factory<WaterBasketEventHelperImpl> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public WaterBasketEventHelperImpl_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public WaterBasketEventHelperImpl get() {
    return newInstance(analyticsHelperProvider.get());
  }

  public static WaterBasketEventHelperImpl_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new WaterBasketEventHelperImpl_Factory(analyticsHelperProvider);
  }

  // Builds a helper directly from an analytics helper the caller already has, without going
  // through the provider.
  public static WaterBasketEventHelperImpl newInstance(AnalyticsHelper analyticsHelper) {
    return new WaterBasketEventHelperImpl(analyticsHelper);
  }
}
