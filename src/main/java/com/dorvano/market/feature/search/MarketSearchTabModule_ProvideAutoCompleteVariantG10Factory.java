/*
 * Supplies the G10 autocomplete variant by passing a resolved SuggestionsAutoCompleteScenarioG10
 * to MarketSearchTabModule.provideAutoCompleteVariantG10. The constructor keeps the module and the
 * scenario provider. get() resolves the scenario, and the static method calls the module and
 * rejects a null result.
 */
package com.dorvano.market.feature.search;

import com.dorvano.market.feature.search.abtest.suggestions.SuggestionsAutoCompleteScenarioG10;
import com.dorvano.market.feature.search.abtest.suggestions.SuggestionsAutoCompleteVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The GM factory returns the same SuggestionsAutoCompleteVariant type, so the Named qualifier
 * listed here is what tells the two bindings apart.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MarketSearchTabModule_ProvideAutoCompleteVariantG10Factory implements Factory<SuggestionsAutoCompleteVariant> {
  /**
   * Held as an instance because bindSuggestionsAutoCompleteVariantG10 is an instance method of
   * MarketSearchTabModule.
   */
  public final MarketSearchTabModule module;

  /**
   * Typed Provider, so get() needs no cast, and the scenario is built only when get() asks for it.
   */
  public final Provider<SuggestionsAutoCompleteScenarioG10> scenarioProvider;

  /**
   * Stores both arguments without checking them, so a null module or provider fails only when
   * get() is called.
   */
  public MarketSearchTabModule_ProvideAutoCompleteVariantG10Factory(
      MarketSearchTabModule module, Provider<SuggestionsAutoCompleteScenarioG10> scenarioProvider) {
    this.module = module;
    this.scenarioProvider = scenarioProvider;
  }

  @Override
  public SuggestionsAutoCompleteVariant get() {
    // The scenario is fetched on each get(). Any FragmentScoped caching happens outside this
    // class.
    return provideAutoCompleteVariantG10(module, scenarioProvider.get());
  }

  public static MarketSearchTabModule_ProvideAutoCompleteVariantG10Factory create(
      MarketSearchTabModule module, Provider<SuggestionsAutoCompleteScenarioG10> scenarioProvider) {
    // Each call returns a new factory over the same module and provider.
    return new MarketSearchTabModule_ProvideAutoCompleteVariantG10Factory(module, scenarioProvider);
  }

  public static SuggestionsAutoCompleteVariant provideAutoCompleteVariantG10(MarketSearchTabModule module,
      SuggestionsAutoCompleteScenarioG10 scenario) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // variant leaves this method.
    return Preconditions.checkNotNullFromProvides(module.provideAutoCompleteVariantG10(scenario));
  }
}
