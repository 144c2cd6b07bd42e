/*
 * Supplies MarketHomeReadyBasketFlowTypeScenarioGMore objects. The factory keeps an ABTestManager
 * provider and turns each get() into one provider lookup plus one constructor call.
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
public final class MarketHomeReadyBasketFlowTypeScenarioGMore_Factory implements Factory<MarketHomeReadyBasketFlowTypeScenarioGMore> {
  /**
   * Final reference set in the constructor; nothing here reassigns or clears it.
   */
  public final Provider<ABTestManager> abTestManagerProvider;

  public MarketHomeReadyBasketFlowTypeScenarioGMore_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public MarketHomeReadyBasketFlowTypeScenarioGMore get() {
    return newInstance(abTestManagerProvider.get());
  }

  /**
   * Static creator that mirrors the constructor and does not touch the provider, so a null
   * argument shows up only later in get().
   */
  public static MarketHomeReadyBasketFlowTypeScenarioGMore_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new MarketHomeReadyBasketFlowTypeScenarioGMore_Factory(abTestManagerProvider);
  }

  public static MarketHomeReadyBasketFlowTypeScenarioGMore newInstance(
      ABTestManager abTestManager) {
    return new MarketHomeReadyBasketFlowTypeScenarioGMore(abTestManager);
  }
}
