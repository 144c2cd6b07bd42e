/*
 * Provides SuggestionsAutoCompleteScenarioG10 through Dagger. create wraps an ABTestManager
 * provider in this factory, and get() resolves that provider and calls newInstance, which builds
 * the scenario with the manager.
 */
package com.dorvano.market.feature.search.abtest.suggestions;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestionsAutoCompleteScenarioG10_Factory implements Factory<SuggestionsAutoCompleteScenarioG10> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public SuggestionsAutoCompleteScenarioG10_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public SuggestionsAutoCompleteScenarioG10 get() {
    // Every call resolves the provider again and constructs a new scenario, since no scope is
    // declared; a failure from the manager provider propagates and no scenario is built.
    return newInstance(abTestManagerProvider.get());
  }

  public static SuggestionsAutoCompleteScenarioG10_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new SuggestionsAutoCompleteScenarioG10_Factory(abTestManagerProvider);
  }

  public static SuggestionsAutoCompleteScenarioG10 newInstance(ABTestManager abTestManager) {
    return new SuggestionsAutoCompleteScenarioG10(abTestManager);
  }
}
