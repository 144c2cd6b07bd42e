/*
 * Supplies MarketHomeRecipeCardsEnabledScenarioGMore objects, each given the ABTestManager that
 * the stored provider returns at the moment get() is called.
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
public final class MarketHomeRecipeCardsEnabledScenarioGMore_Factory implements Factory<MarketHomeRecipeCardsEnabledScenarioGMore> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public MarketHomeRecipeCardsEnabledScenarioGMore_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public MarketHomeRecipeCardsEnabledScenarioGMore get() {
    // Resolves the provider once per call and passes the result straight to newInstance, so each
    // call returns a distinct scenario and this factory keeps no state beyond the provider.
    return newInstance(abTestManagerProvider.get());
  }

  public static MarketHomeRecipeCardsEnabledScenarioGMore_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new MarketHomeRecipeCardsEnabledScenarioGMore_Factory(abTestManagerProvider);
  }

  /**
   * Static construction that bypasses the provider, for callers already holding an ABTestManager.
   */
  public static MarketHomeRecipeCardsEnabledScenarioGMore newInstance(ABTestManager abTestManager) {
    return new MarketHomeRecipeCardsEnabledScenarioGMore(abTestManager);
  }
}
