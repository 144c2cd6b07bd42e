/*
 * Supplies the GM autocomplete variant by giving a resolved SuggestionsAutoCompleteScenarioGM to
 * MarketSearchTabModule.provideAutoCompleteVariantGM. Construction only records the module and the
 * scenario provider. get() resolves the scenario, and the static method calls the module and
 * refuses a null result.
 */
package com.dorvano.market.feature.search;

import com.dorvano.market.feature.search.abtest.suggestions.SuggestionsAutoCompleteScenarioGM;
import com.dorvano.market.feature.search.abtest.suggestions.SuggestionsAutoCompleteVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding has the same result type as the G10 factory, so the two are kept apart by the Named
 * qualifier recorded here.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MarketSearchTabModule_ProvideAutoCompleteVariantGMFactory implements Factory<SuggestionsAutoCompleteVariant> {
  /**
   * An instance is needed because bindSuggestionsAutoCompleteVariantGM is not static on
   * MarketSearchTabModule.
   */
  public final MarketSearchTabModule module;

  /**
   * The scenario behind this provider is not created until get() runs, and a typed Provider means
   * no cast is needed.
   */
  public final Provider<SuggestionsAutoCompleteScenarioGM> scenarioProvider;

  /**
   * No arguments are checked, so a null module or provider surfaces only on get().
   */
  public MarketSearchTabModule_ProvideAutoCompleteVariantGMFactory(
      MarketSearchTabModule module, Provider<SuggestionsAutoCompleteScenarioGM> scenarioProvider) {
    this.module = module;
    this.scenarioProvider = scenarioProvider;
  }

  @Override
  public SuggestionsAutoCompleteVariant get() {
    // Asks for the scenario on every get(). This class caches nothing, and any FragmentScoped
    // reuse is applied by the caller.
    return provideAutoCompleteVariantGM(module, scenarioProvider.get());
  }

  public static MarketSearchTabModule_ProvideAutoCompleteVariantGMFactory create(
      MarketSearchTabModule module, Provider<SuggestionsAutoCompleteScenarioGM> scenarioProvider) {
    return new MarketSearchTabModule_ProvideAutoCompleteVariantGMFactory(module, scenarioProvider);
  }

  public static SuggestionsAutoCompleteVariant provideAutoCompleteVariantGM(MarketSearchTabModule module,
      SuggestionsAutoCompleteScenarioGM scenario) {
    // Throws NullPointerException when the module returns null, so callers never get a null
    // variant.
    return Preconditions.checkNotNullFromProvides(module.provideAutoCompleteVariantGM(scenario));
  }
}
