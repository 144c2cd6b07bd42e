/*
 * Creates MarketHomeGetirXDesignVersionScenario objects for the dependency graph. The factory
 * keeps only the ABTestManager provider and defers resolving it until get() runs.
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
public final class MarketHomeGetirXDesignVersionScenario_Factory implements Factory<MarketHomeGetirXDesignVersionScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public MarketHomeGetirXDesignVersionScenario_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public MarketHomeGetirXDesignVersionScenario get() {
    // One provider lookup and one new scenario per call; this factory holds no instance between
    // calls, so repeated requests never share a scenario here.
    return newInstance(abTestManagerProvider.get());
  }

  public static MarketHomeGetirXDesignVersionScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new MarketHomeGetirXDesignVersionScenario_Factory(abTestManagerProvider);
  }

  /**
   * Builds the scenario directly from a caller-supplied ABTestManager, bypassing the provider.
   */
  public static MarketHomeGetirXDesignVersionScenario newInstance(ABTestManager abTestManager) {
    return new MarketHomeGetirXDesignVersionScenario(abTestManager);
  }
}
