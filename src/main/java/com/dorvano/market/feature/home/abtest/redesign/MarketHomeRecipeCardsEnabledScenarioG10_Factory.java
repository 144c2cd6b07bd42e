/*
 * Produces MarketHomeRecipeCardsEnabledScenarioG10 objects for the dependency graph. The
 * constructor and create() just keep the ABTestManager provider; resolution happens only inside
 * get().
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
public final class MarketHomeRecipeCardsEnabledScenarioG10_Factory implements Factory<MarketHomeRecipeCardsEnabledScenarioG10> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public MarketHomeRecipeCardsEnabledScenarioG10_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public MarketHomeRecipeCardsEnabledScenarioG10 get() {
    // Fetches the ABTestManager anew and builds a fresh scenario on every call; nothing is
    // memoized, so callers needing one shared scenario must get it from a scoped binding
    // elsewhere.
    return newInstance(abTestManagerProvider.get());
  }

  public static MarketHomeRecipeCardsEnabledScenarioG10_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new MarketHomeRecipeCardsEnabledScenarioG10_Factory(abTestManagerProvider);
  }

  /**
   * Constructs the scenario from an ABTestManager the caller already holds.
   */
  public static MarketHomeRecipeCardsEnabledScenarioG10 newInstance(ABTestManager abTestManager) {
    return new MarketHomeRecipeCardsEnabledScenarioG10(abTestManager);
  }
}
