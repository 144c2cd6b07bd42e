/*
 * Produces MarketHomeGetirMoreDesignVersionScenario objects for the dependency graph. create() and
 * the constructor only store the ABTestManager provider; it is resolved later, once per get()
 * call.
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
public final class MarketHomeGetirMoreDesignVersionScenario_Factory implements Factory<MarketHomeGetirMoreDesignVersionScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public MarketHomeGetirMoreDesignVersionScenario_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public MarketHomeGetirMoreDesignVersionScenario get() {
    // Each call pulls a fresh result from the provider and passes it to newInstance, returning a
    // newly constructed scenario every time with no caching in this factory.
    return newInstance(abTestManagerProvider.get());
  }

  public static MarketHomeGetirMoreDesignVersionScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new MarketHomeGetirMoreDesignVersionScenario_Factory(abTestManagerProvider);
  }

  /**
   * Skips the provider entirely; callers supply the ABTestManager themselves.
   */
  public static MarketHomeGetirMoreDesignVersionScenario newInstance(
      ABTestManager abTestManager) {
    return new MarketHomeGetirMoreDesignVersionScenario(abTestManager);
  }
}
