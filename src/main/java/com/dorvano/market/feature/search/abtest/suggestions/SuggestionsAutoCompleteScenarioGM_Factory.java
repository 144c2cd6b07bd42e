/*
 * Dagger factory producing SuggestionsAutoCompleteScenarioGM. It keeps an ABTestManager provider,
 * and each get() takes a manager from it and passes that manager to newInstance, which calls the
 * scenario constructor.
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
public final class SuggestionsAutoCompleteScenarioGM_Factory implements Factory<SuggestionsAutoCompleteScenarioGM> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public SuggestionsAutoCompleteScenarioGM_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public SuggestionsAutoCompleteScenarioGM get() {
    // Without a declared scope, each call returns a separate scenario; callers that need one
    // shared instance must rely on scoping set elsewhere in the component.
    return newInstance(abTestManagerProvider.get());
  }

  public static SuggestionsAutoCompleteScenarioGM_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new SuggestionsAutoCompleteScenarioGM_Factory(abTestManagerProvider);
  }

  public static SuggestionsAutoCompleteScenarioGM newInstance(ABTestManager abTestManager) {
    return new SuggestionsAutoCompleteScenarioGM(abTestManager);
  }
}
