/*
 * Dagger factory for SearchInputSuggestionsScenarioGMore, whose only dependency is an
 * ABTestManager. create wraps the manager provider, and get() asks that provider for a manager and
 * hands it to newInstance, which calls the constructor.
 */
package com.dorvano.market.feature.search.abtest.autocomplete;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchInputSuggestionsScenarioGMore_Factory implements Factory<SearchInputSuggestionsScenarioGMore> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public SearchInputSuggestionsScenarioGMore_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public SearchInputSuggestionsScenarioGMore get() {
    // No scope is declared and newInstance always calls the constructor, so every get() returns a
    // fresh scenario; the manager inside it may still be shared if its own binding is scoped.
    return newInstance(abTestManagerProvider.get());
  }

  public static SearchInputSuggestionsScenarioGMore_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new SearchInputSuggestionsScenarioGMore_Factory(abTestManagerProvider);
  }

  public static SearchInputSuggestionsScenarioGMore newInstance(ABTestManager abTestManager) {
    return new SearchInputSuggestionsScenarioGMore(abTestManager);
  }
}
