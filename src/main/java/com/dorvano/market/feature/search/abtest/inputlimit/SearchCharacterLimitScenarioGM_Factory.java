/*
 * Supplies SearchCharacterLimitScenarioGM instances to Dagger. The stored ABTestManager provider
 * is asked for a manager on each get(), and newInstance wraps that manager in a new scenario
 * through the constructor.
 */
package com.dorvano.market.feature.search.abtest.inputlimit;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchCharacterLimitScenarioGM_Factory implements Factory<SearchCharacterLimitScenarioGM> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public SearchCharacterLimitScenarioGM_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public SearchCharacterLimitScenarioGM get() {
    // Runs on every request and no scope is declared, so each call gives a new scenario built
    // around whatever manager the provider returns at that moment.
    return newInstance(abTestManagerProvider.get());
  }

  public static SearchCharacterLimitScenarioGM_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new SearchCharacterLimitScenarioGM_Factory(abTestManagerProvider);
  }

  public static SearchCharacterLimitScenarioGM newInstance(ABTestManager abTestManager) {
    return new SearchCharacterLimitScenarioGM(abTestManager);
  }
}
