/*
 * Fits MarketHomeReadyBasketFlowTypeScenarioG10 into Dagger's Factory contract, with an
 * ABTestManager from a provider as its single constructor argument.
 */
package com.dorvano.market.feature.home.abtest.readybasket;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketHomeReadyBasketFlowTypeScenarioG10_Factory implements Factory<MarketHomeReadyBasketFlowTypeScenarioG10> {
  public final Provider<ABTestManager> abTestManagerProvider;

  /**
   * Stores the provider without calling it, so looking up the manager waits until the first get().
   */
  public MarketHomeReadyBasketFlowTypeScenarioG10_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  /**
   * The manager is always fetched before the scenario exists, and each call returns a new
   * scenario.
   */
  @Override
  public MarketHomeReadyBasketFlowTypeScenarioG10 get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static MarketHomeReadyBasketFlowTypeScenarioG10_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new MarketHomeReadyBasketFlowTypeScenarioG10_Factory(abTestManagerProvider);
  }

  /**
   * Static helper with no caching.
   */
  public static MarketHomeReadyBasketFlowTypeScenarioG10 newInstance(ABTestManager abTestManager) {
    return new MarketHomeReadyBasketFlowTypeScenarioG10(abTestManager);
  }
}
