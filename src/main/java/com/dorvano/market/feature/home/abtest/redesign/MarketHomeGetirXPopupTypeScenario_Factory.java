/*
 * Supplies MarketHomeGetirXPopupTypeScenario objects, each constructed with the ABTestManager that
 * the held provider returns at call time.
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
public final class MarketHomeGetirXPopupTypeScenario_Factory implements Factory<MarketHomeGetirXPopupTypeScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public MarketHomeGetirXPopupTypeScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public MarketHomeGetirXPopupTypeScenario get() {
    // The provider is consulted on each call and the result is not stored, so every call yields a
    // newly built scenario object.
    return newInstance(abTestManagerProvider.get());
  }

  public static MarketHomeGetirXPopupTypeScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new MarketHomeGetirXPopupTypeScenario_Factory(abTestManagerProvider);
  }

  /**
   * Direct route for callers that already have an ABTestManager and need no provider lookup.
   */
  public static MarketHomeGetirXPopupTypeScenario newInstance(ABTestManager abTestManager) {
    return new MarketHomeGetirXPopupTypeScenario(abTestManager);
  }
}
