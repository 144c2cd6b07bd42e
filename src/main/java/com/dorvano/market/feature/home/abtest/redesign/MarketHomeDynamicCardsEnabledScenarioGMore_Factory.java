/*
 * Supplies MarketHomeDynamicCardsEnabledScenarioGMore objects to the graph, each built around the
 * ABTestManager taken from the provider stored at construction.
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
public final class MarketHomeDynamicCardsEnabledScenarioGMore_Factory implements Factory<MarketHomeDynamicCardsEnabledScenarioGMore> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public MarketHomeDynamicCardsEnabledScenarioGMore_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public MarketHomeDynamicCardsEnabledScenarioGMore get() {
    // The provider is resolved per call rather than once in the constructor, so nothing is shared
    // between results except what the provider itself chooses to return; each call builds a new
    // scenario object.
    return newInstance(abTestManagerProvider.get());
  }

  public static MarketHomeDynamicCardsEnabledScenarioGMore_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new MarketHomeDynamicCardsEnabledScenarioGMore_Factory(abTestManagerProvider);
  }

  /**
   * Direct construction without a provider, used when the ABTestManager is already at hand.
   */
  public static MarketHomeDynamicCardsEnabledScenarioGMore newInstance(ABTestManager abTestManager) {
    return new MarketHomeDynamicCardsEnabledScenarioGMore(abTestManager);
  }
}
