/*
 * Builds MarketHomeDynamicCardsEnabledScenarioG10 objects for the dependency graph, handing each
 * one the ABTestManager that the stored provider yields at the moment get() runs.
 */
package com.dorvano.market.feature.home.abtest.redesign;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketHomeDynamicCardsEnabledScenarioG10_Factory implements Factory<MarketHomeDynamicCardsEnabledScenarioG10> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public MarketHomeDynamicCardsEnabledScenarioG10_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public MarketHomeDynamicCardsEnabledScenarioG10 get() {
    // Queries the provider again on each call and caches nothing, so two calls return two distinct
    // scenarios, each with whatever ABTestManager the provider returned at that time.
    return newInstance(abTestManagerProvider.get());
  }

  public static MarketHomeDynamicCardsEnabledScenarioG10_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new MarketHomeDynamicCardsEnabledScenarioG10_Factory(abTestManagerProvider);
  }

  /**
   * Static path that bypasses the provider, for callers that already hold an ABTestManager.
   */
  public static MarketHomeDynamicCardsEnabledScenarioG10 newInstance(ABTestManager abTestManager) {
    return new MarketHomeDynamicCardsEnabledScenarioG10(abTestManager);
  }
}
