/*
 * Builds MarketSearchABTestProviderImpl for Dagger from eleven injected providers. The
 * constructor, or the static create, only stores the providers. Each get() pulls one value from
 * ten of them and passes those, plus the Integer provider itself, to the static newInstance, which
 * calls the impl's constructor in the same parameter order. No scope is declared, so every get()
 * yields a new impl; whether the scenario objects inside it are shared depends on how their own
 * bindings are scoped.
 */
package com.dorvano.market.feature.search.abtest;

import com.dorvano.core.ab.scenario.PromoBadgeScenario;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.feature.search.abtest.autocomplete.SearchInputSuggestionsScenario;
import com.dorvano.market.feature.search.abtest.autocomplete.SearchInputSuggestionsScenarioGMore;
import com.dorvano.market.feature.search.abtest.inputlimit.SearchCharacterLimitScenario;
import com.dorvano.market.feature.search.abtest.inputlimit.SearchCharacterLimitScenarioGM;
import com.dorvano.market.feature.search.abtest.movebasket.SearchMoveBasketFlowScenario;
import com.dorvano.market.feature.search.abtest.redirection.SearchRedirectionVariant;
import com.dorvano.market.feature.search.abtest.suggestions.SuggestionsAutoCompleteVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This metadata tells Dagger that some of the bindings consumed here are qualified with
 * CurrentActiveService or Named, so the component must supply bindings under those qualifiers
 * rather than plain types.
 */
@ScopeMetadata
@QualifierMetadata({"com.dorvano.market.injection.dependencies.CurrentActiveService", "javax.inject.Named"})
@DaggerGenerated
public final class MarketSearchABTestProviderImpl_Factory implements Factory<MarketSearchABTestProviderImpl> {
  // Kept as a Provider rather than resolved: get() passes this object through untouched, so the
  // impl reads the Integer only when it calls get() on it, and it may see a new value on each call
  // if the binding isn't scoped.
  public final Provider<Integer> integerProvider;

  public final Provider<SearchRedirectionVariant> redirectionVariantProvider;

  public final Provider<SearchInputSuggestionsScenario> inputSuggestionsScenarioProvider;

  public final Provider<SearchInputSuggestionsScenarioGMore> inputSuggestionsScenarioGMoreProvider;

  public final Provider<PromoBadgeScenario> promoBadgeScenarioProvider;

  public final Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider;

  public final Provider<SearchCharacterLimitScenario> characterLimitScenarioProvider;

  public final Provider<SearchCharacterLimitScenarioGM> characterLimitScenarioGMProvider;

  public final Provider<SuggestionsAutoCompleteVariant> autoCompleteVariantProvider;

  // Has the same type as autoCompleteVariantProvider, so the two are told apart only by position;
  // swapping them here, in create or in newInstance still compiles but hands each variant to the
  // other's parameter.
  public final Provider<SuggestionsAutoCompleteVariant> secondAutoCompleteVariantProvider;

  public final Provider<SearchMoveBasketFlowScenario> moveBasketFlowScenarioProvider;

  // Stores the providers without calling any of them, so building the factory creates no scenario
  // objects; no argument is checked for null here.
  public MarketSearchABTestProviderImpl_Factory(Provider<Integer> integerProvider,
      Provider<SearchRedirectionVariant> redirectionVariantProvider,
      Provider<SearchInputSuggestionsScenario> inputSuggestionsScenarioProvider,
      Provider<SearchInputSuggestionsScenarioGMore> inputSuggestionsScenarioGMoreProvider,
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<SearchCharacterLimitScenario> characterLimitScenarioProvider,
      Provider<SearchCharacterLimitScenarioGM> characterLimitScenarioGMProvider,
      Provider<SuggestionsAutoCompleteVariant> autoCompleteVariantProvider,
      Provider<SuggestionsAutoCompleteVariant> secondAutoCompleteVariantProvider,
      Provider<SearchMoveBasketFlowScenario> moveBasketFlowScenarioProvider) {
    this.integerProvider = integerProvider;
    this.redirectionVariantProvider = redirectionVariantProvider;
    this.inputSuggestionsScenarioProvider = inputSuggestionsScenarioProvider;
    this.inputSuggestionsScenarioGMoreProvider = inputSuggestionsScenarioGMoreProvider;
    this.promoBadgeScenarioProvider = promoBadgeScenarioProvider;
    this.starDealsFlowScenarioProvider = starDealsFlowScenarioProvider;
    this.characterLimitScenarioProvider = characterLimitScenarioProvider;
    this.characterLimitScenarioGMProvider = characterLimitScenarioGMProvider;
    this.autoCompleteVariantProvider = autoCompleteVariantProvider;
    this.secondAutoCompleteVariantProvider = secondAutoCompleteVariantProvider;
    this.moveBasketFlowScenarioProvider = moveBasketFlowScenarioProvider;
  }

  @Override
  public MarketSearchABTestProviderImpl get() {
    // Java evaluates arguments left to right, so the scenarios are requested in parameter order;
    // if one provider throws, the later ones are never asked and no impl is built.
    return newInstance(integerProvider, redirectionVariantProvider.get(), inputSuggestionsScenarioProvider.get(), inputSuggestionsScenarioGMoreProvider.get(), promoBadgeScenarioProvider.get(), starDealsFlowScenarioProvider.get(), characterLimitScenarioProvider.get(), characterLimitScenarioGMProvider.get(), autoCompleteVariantProvider.get(), secondAutoCompleteVariantProvider.get(), moveBasketFlowScenarioProvider.get());
  }

  // Static entry point for wiring this factory into a component; it only forwards to the
  // constructor, so the same parameter order applies.
  public static MarketSearchABTestProviderImpl_Factory create(Provider<Integer> integerProvider,
      Provider<SearchRedirectionVariant> redirectionVariantProvider,
      Provider<SearchInputSuggestionsScenario> inputSuggestionsScenarioProvider,
      Provider<SearchInputSuggestionsScenarioGMore> inputSuggestionsScenarioGMoreProvider,
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<SearchCharacterLimitScenario> characterLimitScenarioProvider,
      Provider<SearchCharacterLimitScenarioGM> characterLimitScenarioGMProvider,
      Provider<SuggestionsAutoCompleteVariant> autoCompleteVariantProvider,
      Provider<SuggestionsAutoCompleteVariant> secondAutoCompleteVariantProvider,
      Provider<SearchMoveBasketFlowScenario> moveBasketFlowScenarioProvider) {
    return new MarketSearchABTestProviderImpl_Factory(integerProvider, redirectionVariantProvider, inputSuggestionsScenarioProvider, inputSuggestionsScenarioGMoreProvider, promoBadgeScenarioProvider, starDealsFlowScenarioProvider, characterLimitScenarioProvider, characterLimitScenarioGMProvider, autoCompleteVariantProvider, secondAutoCompleteVariantProvider, moveBasketFlowScenarioProvider);
  }

  // Takes resolved values for every dependency except the Integer, which stays a Provider, so the
  // impl can be built directly from plain objects without going through get().
  public static MarketSearchABTestProviderImpl newInstance(Provider<Integer> integerProvider,
      SearchRedirectionVariant redirectionVariant,
      SearchInputSuggestionsScenario inputSuggestionsScenario,
      SearchInputSuggestionsScenarioGMore inputSuggestionsScenarioGMore,
      PromoBadgeScenario promoBadgeScenario, StarDealsFlowScenario starDealsFlowScenario,
      SearchCharacterLimitScenario characterLimitScenario,
      SearchCharacterLimitScenarioGM characterLimitScenarioGM,
      SuggestionsAutoCompleteVariant autoCompleteVariant,
      SuggestionsAutoCompleteVariant secondAutoCompleteVariant,
      SearchMoveBasketFlowScenario moveBasketFlowScenario) {
    return new MarketSearchABTestProviderImpl(integerProvider, redirectionVariant, inputSuggestionsScenario, inputSuggestionsScenarioGMore, promoBadgeScenario, starDealsFlowScenario, characterLimitScenario, characterLimitScenarioGM, autoCompleteVariant, secondAutoCompleteVariant, moveBasketFlowScenario);
  }
}
