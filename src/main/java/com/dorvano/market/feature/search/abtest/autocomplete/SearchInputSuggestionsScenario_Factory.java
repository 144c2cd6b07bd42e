/*
 * Dagger factory that produces SearchInputSuggestionsScenario objects. It holds a provider of
 * ABTestManager, resolves it on each get() and passes the manager to the static newInstance, which
 * invokes the scenario's constructor.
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
public final class SearchInputSuggestionsScenario_Factory implements Factory<SearchInputSuggestionsScenario> {
  /**
   * The only dependency; the manager is not requested until get() runs, so creating the factory
   * builds nothing.
   */
  public final Provider<ABTestManager> abTestManagerProvider;

  public SearchInputSuggestionsScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public SearchInputSuggestionsScenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static SearchInputSuggestionsScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new SearchInputSuggestionsScenario_Factory(abTestManagerProvider);
  }

  /**
   * Skips the provider: code that already holds an ABTestManager can construct the scenario with
   * this call.
   */
  public static SearchInputSuggestionsScenario newInstance(ABTestManager abTestManager) {
    return new SearchInputSuggestionsScenario(abTestManager);
  }
}
