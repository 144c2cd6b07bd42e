/*
 * Dagger Factory for MarketMainPageMiniBannersEnabledScenarioGMore that gets its single
 * ABTestManager dependency through a Provider and builds the scenario in a static helper.
 */
package com.dorvano.market.feature.home.abtest.minibanner;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketMainPageMiniBannersEnabledScenarioGMore_Factory implements Factory<MarketMainPageMiniBannersEnabledScenarioGMore> {
  /**
   * Kept as given without a null check, so a null provider fails only when get() runs.
   */
  public final Provider<ABTestManager> abTestManagerProvider;

  public MarketMainPageMiniBannersEnabledScenarioGMore_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  /**
   * Each call runs provider.get() and then newInstance, so two calls give two separate scenario
   * objects.
   */
  @Override
  public MarketMainPageMiniBannersEnabledScenarioGMore get() {
    return newInstance(abTestManagerProvider.get());
  }

  /**
   * Works the same as the public constructor: the provider is kept, not called.
   */
  public static MarketMainPageMiniBannersEnabledScenarioGMore_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new MarketMainPageMiniBannersEnabledScenarioGMore_Factory(abTestManagerProvider);
  }

  public static MarketMainPageMiniBannersEnabledScenarioGMore newInstance(
      ABTestManager abTestManager) {
    return new MarketMainPageMiniBannersEnabledScenarioGMore(abTestManager);
  }
}
