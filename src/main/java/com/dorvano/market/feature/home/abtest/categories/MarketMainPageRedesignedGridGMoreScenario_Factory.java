/*
 * Builds MarketMainPageRedesignedGridGMoreScenario objects under Dagger's Factory contract. It
 * takes an ABTestManager from the held provider and passes it to the scenario constructor.
 */
package com.dorvano.market.feature.home.abtest.categories;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketMainPageRedesignedGridGMoreScenario_Factory implements Factory<MarketMainPageRedesignedGridGMoreScenario> {
  /**
   * Read only inside get(), so the manager is looked up at each request rather than when the
   * factory is built.
   */
  public final Provider<ABTestManager> abTestManagerProvider;

  public MarketMainPageRedesignedGridGMoreScenario_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public MarketMainPageRedesignedGridGMoreScenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static MarketMainPageRedesignedGridGMoreScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new MarketMainPageRedesignedGridGMoreScenario_Factory(abTestManagerProvider);
  }

  /**
   * get() goes through this static path. A caller that already holds a manager can build the
   * scenario here directly, without a provider.
   */
  public static MarketMainPageRedesignedGridGMoreScenario newInstance(
      ABTestManager abTestManager) {
    return new MarketMainPageRedesignedGridGMoreScenario(abTestManager);
  }
}
