/*
 * Hands out MarketHomeGetirMorePopupTypeScenario objects, each wired to the ABTestManager that the
 * stored provider returns when get() is called.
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
public final class MarketHomeGetirMorePopupTypeScenario_Factory implements Factory<MarketHomeGetirMorePopupTypeScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public MarketHomeGetirMorePopupTypeScenario_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public MarketHomeGetirMorePopupTypeScenario get() {
    // Resolves the provider on every call instead of at construction, so a scenario is never
    // reused here; each result is a separate object built by newInstance.
    return newInstance(abTestManagerProvider.get());
  }

  public static MarketHomeGetirMorePopupTypeScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new MarketHomeGetirMorePopupTypeScenario_Factory(abTestManagerProvider);
  }

  /**
   * Constructs the scenario from an ABTestManager already obtained, with no provider lookup.
   */
  public static MarketHomeGetirMorePopupTypeScenario newInstance(ABTestManager abTestManager) {
    return new MarketHomeGetirMorePopupTypeScenario(abTestManager);
  }
}
