/*
 * Builds the search tab's MarketSearchABTestProvider for dependency injection by handing eleven
 * dependencies to MarketSearchTabModule.provideMarketSearchABTestProvider. The constructor or
 * create() only stores the module and one Provider per dependency. get() resolves ten of them at
 * call time, forwards the Integer Provider unresolved, and then rejects a null result through
 * checkNotNullFromProvides. Nothing is cached here, so each get() runs the module method again and
 * asks every provider for a fresh value.
 */
package com.dorvano.market.feature.search;

import com.dorvano.core.ab.scenario.PromoBadgeScenario;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.feature.search.abtest.MarketSearchABTestProvider;
import com.dorvano.market.feature.search.abtest.autocomplete.SearchInputSuggestionsScenario;
import com.dorvano.market.feature.search.abtest.autocomplete.SearchInputSuggestionsScenarioGMore;
import com.dorvano.market.feature.search.abtest.inputlimit.SearchCharacterLimitScenario;
import com.dorvano.market.feature.search.abtest.inputlimit.SearchCharacterLimitScenarioGM;
import com.dorvano.market.feature.search.abtest.movebasket.SearchMoveBasketFlowScenario;
import com.dorvano.market.feature.search.abtest.redirection.SearchRedirectionVariant;
import com.dorvano.market.feature.search.abtest.suggestions.SuggestionsAutoCompleteVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata({"com.dorvano.market.injection.dependencies.CurrentActiveService", "javax.inject.Named"})
public final class MarketSearchTabModule_ProvideMarketSearchABTestProviderFactory implements Factory<MarketSearchABTestProvider> {
    // Kept as a Provider and passed to the module as is, so the module decides when, and how
    // often, to read the Integer; get() never resolves it.
    public final Provider<Integer> integerProvider;
    public final Provider<SearchRedirectionVariant> searchRedirectionVariantProvider;
    public final Provider<SearchInputSuggestionsScenario> searchInputSuggestionsScenarioProvider;
    public final Provider<SearchInputSuggestionsScenarioGMore> searchInputSuggestionsScenarioGMoreProvider;
    public final Provider<PromoBadgeScenario> promoBadgeScenarioProvider;
    public final Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider;
    public final Provider<SearchCharacterLimitScenario> searchCharacterLimitScenarioProvider;
    public final Provider<SearchCharacterLimitScenarioGM> searchCharacterLimitScenarioGMProvider;
    // Two providers share the SuggestionsAutoCompleteVariant type, so only their position tells
    // them apart: the one passed as provider9 reaches the module's ninth parameter and provider10
    // the tenth, and swapping them at construction swaps the variants the module sees.
    public final Provider<SuggestionsAutoCompleteVariant> suggestionsAutoCompleteVariantProvider;
    public final Provider<SuggestionsAutoCompleteVariant> suggestionsAutoCompleteVariantProvider2;
    public final Provider<SearchMoveBasketFlowScenario> searchMoveBasketFlowScenarioProvider;
    public final MarketSearchTabModule module;

    // Only stores its arguments and calls no provider, so every dependency is resolved later, when
    // get() runs; the parameter order must match the order the module method expects.
    public MarketSearchTabModule_ProvideMarketSearchABTestProviderFactory(MarketSearchTabModule marketSearchTabModule, Provider<Integer> provider, Provider<SearchRedirectionVariant> provider2, Provider<SearchInputSuggestionsScenario> provider3, Provider<SearchInputSuggestionsScenarioGMore> provider4, Provider<PromoBadgeScenario> provider5, Provider<StarDealsFlowScenario> provider6, Provider<SearchCharacterLimitScenario> provider7, Provider<SearchCharacterLimitScenarioGM> provider8, Provider<SuggestionsAutoCompleteVariant> provider9, Provider<SuggestionsAutoCompleteVariant> provider10, Provider<SearchMoveBasketFlowScenario> provider11) {
        this.module = marketSearchTabModule;
        this.integerProvider = provider;
        this.searchRedirectionVariantProvider = provider2;
        this.searchInputSuggestionsScenarioProvider = provider3;
        this.searchInputSuggestionsScenarioGMoreProvider = provider4;
        this.promoBadgeScenarioProvider = provider5;
        this.starDealsFlowScenarioProvider = provider6;
        this.searchCharacterLimitScenarioProvider = provider7;
        this.searchCharacterLimitScenarioGMProvider = provider8;
        this.suggestionsAutoCompleteVariantProvider = provider9;
        this.suggestionsAutoCompleteVariantProvider2 = provider10;
        this.searchMoveBasketFlowScenarioProvider = provider11;
    }

    // Takes the same arguments, in the same order, as the constructor and adds no logic of its
    // own.
    public static MarketSearchTabModule_ProvideMarketSearchABTestProviderFactory create(MarketSearchTabModule marketSearchTabModule, Provider<Integer> provider, Provider<SearchRedirectionVariant> provider2, Provider<SearchInputSuggestionsScenario> provider3, Provider<SearchInputSuggestionsScenarioGMore> provider4, Provider<PromoBadgeScenario> provider5, Provider<StarDealsFlowScenario> provider6, Provider<SearchCharacterLimitScenario> provider7, Provider<SearchCharacterLimitScenarioGM> provider8, Provider<SuggestionsAutoCompleteVariant> provider9, Provider<SuggestionsAutoCompleteVariant> provider10, Provider<SearchMoveBasketFlowScenario> provider11) {
        return new MarketSearchTabModule_ProvideMarketSearchABTestProviderFactory(marketSearchTabModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    // Static form that takes already resolved values, except the Integer, which stays a Provider,
    // so a caller holding the instances needs no factory object. If the module returns null,
    // checkNotNullFromProvides throws a NullPointerException instead of letting null be injected.
    public static MarketSearchABTestProvider provideMarketSearchABTestProvider(MarketSearchTabModule marketSearchTabModule, Provider<Integer> provider, SearchRedirectionVariant searchRedirectionVariant, SearchInputSuggestionsScenario searchInputSuggestionsScenario, SearchInputSuggestionsScenarioGMore searchInputSuggestionsScenarioGMore, PromoBadgeScenario promoBadgeScenario, StarDealsFlowScenario starDealsFlowScenario, SearchCharacterLimitScenario searchCharacterLimitScenario, SearchCharacterLimitScenarioGM searchCharacterLimitScenarioGM, SuggestionsAutoCompleteVariant suggestionsAutoCompleteVariant, SuggestionsAutoCompleteVariant suggestionsAutoCompleteVariant2, SearchMoveBasketFlowScenario searchMoveBasketFlowScenario) {
        return Preconditions.checkNotNullFromProvides(marketSearchTabModule.provideMarketSearchABTestProvider(provider, searchRedirectionVariant, searchInputSuggestionsScenario, searchInputSuggestionsScenarioGMore, promoBadgeScenario, starDealsFlowScenario, searchCharacterLimitScenario, searchCharacterLimitScenarioGM, suggestionsAutoCompleteVariant, suggestionsAutoCompleteVariant2, searchMoveBasketFlowScenario));
    }

    @Override
    public MarketSearchABTestProvider get() {
        // Java evaluates arguments left to right, so the ten get() calls run in field order,
        // redirection first and move-basket last, before the module method runs. A provider that
        // throws stops the calls after it, and the module is then never reached.
        return provideMarketSearchABTestProvider(this.module, this.integerProvider, this.searchRedirectionVariantProvider.get(), this.searchInputSuggestionsScenarioProvider.get(), this.searchInputSuggestionsScenarioGMoreProvider.get(), this.promoBadgeScenarioProvider.get(), this.starDealsFlowScenarioProvider.get(), this.searchCharacterLimitScenarioProvider.get(), this.searchCharacterLimitScenarioGMProvider.get(), this.suggestionsAutoCompleteVariantProvider.get(), this.suggestionsAutoCompleteVariantProvider2.get(), this.searchMoveBasketFlowScenarioProvider.get());
    }
}
