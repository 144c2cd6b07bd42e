/*
 * Builds the search tab's object graph inside Hilt's fragment component, so each fragment gets its
 * own single instance of every binding declared here. The interactor, router and A/B test provider
 * are constructed by hand from arguments Dagger resolves, while the redirection scenario and the
 * two auto-complete scenarios are exposed under their interface types. The A/B test provider
 * consumes those interface bindings from this same module, so Dagger resolves them before building
 * it. Repositories, use cases, mappers and scenarios not provided here come from bindings declared
 * elsewhere in the graph.
 */
package com.dorvano.market.feature.search

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.core.ab.scenario.PromoBadgeScenario
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.domain.usecase.category.ManageSponsoredProductViewedEventUseCase
import com.dorvano.market.domain.usecase.common.GetCurrentActiveServiceUseCase
import com.dorvano.market.domain.usecase.common.MarketChangeProductCountUseCase
import com.dorvano.market.domain.usecase.product.GetProductConfigForKeyUseCase
import com.dorvano.market.domain.usecase.recommendation.GetRecommendationItemsUseCase
import com.dorvano.market.domain.usecase.search.GetPredictionsUseCase
import com.dorvano.market.domain.usecase.search.GetSearchMoveBasketComponentUseCase
import com.dorvano.market.domain.usecase.search.SendAutoCompleteShownEventUseCase
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.main.MarketMainInteractorInput
import com.dorvano.market.feature.main.MarketMainInteractorOutput
import com.dorvano.market.feature.productlisting.abtest.ProductAbTestProvider
import com.dorvano.market.feature.search.abtest.MarketSearchABTestProvider
import com.dorvano.market.feature.search.abtest.MarketSearchABTestProviderImpl
import com.dorvano.market.feature.search.abtest.autocomplete.SearchInputSuggestionsScenario
import com.dorvano.market.feature.search.abtest.autocomplete.SearchInputSuggestionsScenarioGMore
import com.dorvano.market.feature.search.abtest.inputlimit.SearchCharacterLimitScenario
import com.dorvano.market.feature.search.abtest.inputlimit.SearchCharacterLimitScenarioGM
import com.dorvano.market.feature.search.abtest.movebasket.SearchMoveBasketFlowScenario
import com.dorvano.market.feature.search.abtest.redirection.SearchRedirectionScenario
import com.dorvano.market.feature.search.abtest.redirection.SearchRedirectionVariant
import com.dorvano.market.feature.search.abtest.suggestions.SuggestionsAutoCompleteScenarioG10
import com.dorvano.market.feature.search.abtest.suggestions.SuggestionsAutoCompleteScenarioGM
import com.dorvano.market.feature.search.abtest.suggestions.SuggestionsAutoCompleteVariant
import com.dorvano.market.feature.search.usecase.SearchRecommendationListViewedUseCase
import com.dorvano.market.feature.search.usecase.SendSearchResultListedEventUseCase
import com.dorvano.market.injection.dependencies.CurrentActiveService
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.ui.mapper.MarketFilterMapper
import com.dorvano.market.ui.mapper.PredictionMapper
import com.dorvano.subscription.navigation.LandingNavigation
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Installing in FragmentComponent makes these bindings available only to fragment-level injection
 * sites and components below them; asking for them from an activity or singleton scope fails to
 * resolve at compile time.
 */
@Module
@InstallIn(FragmentComponent::class)
class MarketSearchTabModule {

    @Provides
    @FragmentScoped
    fun provideMarketSearchTabInteractor(
        mainInteractorInput: MarketMainInteractorInput,
        output: MarketMainInteractorOutput,
        @GetirMainDispatcher
        mainDispatcher: CoroutineDispatcher,
        mainThread: MainThread,
        configurationRepository: ConfigurationRepository,
        addressRepository: AddressRepository,
        clientRepository: ClientRepository,
        marketRepositoryProvider: MarketRepositoryProvider,
        keyValueDataStore: KeyValueDataStore,
        logger: Logger,
        resourceHelper: ResourceHelper,
        abTestProvider: MarketSearchABTestProvider,
        filterMapper: MarketFilterMapper,
        sendSearchResultListedEventUseCase: SendSearchResultListedEventUseCase,
        searchRecommendationListViewed: SearchRecommendationListViewedUseCase,
        updateBasketUseCase: MarketChangeProductCountUseCase,
        getProductConfigForKeyUseCase: GetProductConfigForKeyUseCase,
        productAbTestProvider: ProductAbTestProvider,
        getPredictionsUseCase: GetPredictionsUseCase,
        sendAutoCompleteShownEventUseCase: SendAutoCompleteShownEventUseCase,
        predictionMapper: PredictionMapper,
        getRecommendationItemsUseCase: GetRecommendationItemsUseCase,
        marketDependencyProvider: MarketDependencyProvider,
        manageSponsoredProductViewedEventUseCase: ManageSponsoredProductViewedEventUseCase,
        getSearchMoveBasketUseCase: GetSearchMoveBasketComponentUseCase
    ): MarketSearchTabInteractorInput {
        // Arguments are positional, so their order must follow the constructor's parameter list
        // rather than this function's. Here manageSponsoredProductViewedEventUseCase is passed
        // before marketDependencyProvider, which is the reverse of the order they are declared
        // above.
        return MarketSearchTabInteractor(
            mainInteractorInput,
            output,
            mainDispatcher,
            mainThread,
            configurationRepository,
            addressRepository,
            clientRepository,
            marketRepositoryProvider,
            keyValueDataStore,
            logger,
            resourceHelper,
            abTestProvider,
            filterMapper,
            sendSearchResultListedEventUseCase,
            searchRecommendationListViewed,
            updateBasketUseCase,
            getProductConfigForKeyUseCase,
            productAbTestProvider,
            getPredictionsUseCase,
            sendAutoCompleteShownEventUseCase,
            predictionMapper,
            getRecommendationItemsUseCase,
            manageSponsoredProductViewedEventUseCase,
            marketDependencyProvider,
            getSearchMoveBasketUseCase
        )
    }

    @FragmentScoped
    @Provides
    fun provideSearchRouter(baseRouter: BaseRouter, navigation: LandingNavigation): SearchRouter {
        // Pairs the shared base router with the subscription landing navigation used by search
        // routing.
        return SearchRouter(baseRouter, navigation)
    }

    /**
     * Exposes the concrete scenario under the SearchRedirectionVariant interface, which is the
     * type provideMarketSearchABTestProvider asks for. Both providers share the fragment scope, so
     * the A/B test provider and any other consumer in the fragment see the same scenario instance.
     */
    @Provides
    @FragmentScoped
    fun provideSearchRedirectionVariant(
        abTestManager: ABTestManager,
        getCurrentActiveServiceUseCase: GetCurrentActiveServiceUseCase,
    ): SearchRedirectionVariant {
        // Named arguments tie each value to its parameter, so reordering the constructor cannot
        // silently swap them, and renaming a parameter breaks the build instead.
        return SearchRedirectionScenario(
            abTestManager = abTestManager,
            currentActiveServiceUseCase = getCurrentActiveServiceUseCase
        )
    }

    @Provides
    @FragmentScoped
    fun provideMarketSearchABTestProvider(
        @CurrentActiveService currentActiveService: Provider<Int>,
        searchRedirectionVariant: SearchRedirectionVariant,
        autoCorrectScenario: SearchInputSuggestionsScenario,
        autoCorrectScenarioGMore: SearchInputSuggestionsScenarioGMore,
        promoBadgeScenario: PromoBadgeScenario,
        starDealsFlowScenario: StarDealsFlowScenario,
        searchCharacterLimitScenario: SearchCharacterLimitScenario,
        searchCharacterLimitScenarioGM: SearchCharacterLimitScenarioGM,
        @Named("SEARCH_AUTO_COMPLETE_FLOW_TYPE_VARIANT_G10")
        suggestionsAutoCompleteScenarioG10: SuggestionsAutoCompleteVariant,
        @Named("SEARCH_AUTO_COMPLETE_FLOW_TYPE_VARIANT_GM")
        suggestionsAutoCompleteScenarioGM: SuggestionsAutoCompleteVariant,
        searchMoveBasketFlowScenario: SearchMoveBasketFlowScenario,
    ): MarketSearchABTestProvider {
        // Positional again, and two arguments share the type SuggestionsAutoCompleteVariant.
        // Passing the GM scenario in the G10 slot would still compile, so the order here must
        // match the constructor's intended slots.
        return MarketSearchABTestProviderImpl(
            currentActiveService,
            searchRedirectionVariant,
            autoCorrectScenario,
            autoCorrectScenarioGMore,
            promoBadgeScenario,
            starDealsFlowScenario,
            searchCharacterLimitScenario,
            searchCharacterLimitScenarioGM,
            suggestionsAutoCompleteScenarioG10,
            suggestionsAutoCompleteScenarioGM,
            searchMoveBasketFlowScenario
        )
    }

    @Provides
    @FragmentScoped
    @Named("SEARCH_AUTO_COMPLETE_FLOW_TYPE_VARIANT_G10")
    fun provideAutoCompleteVariantG10(
        suggestionsAutoCompleteScenarioG10: SuggestionsAutoCompleteScenarioG10
    ): SuggestionsAutoCompleteVariant = suggestionsAutoCompleteScenarioG10

    /**
     * Without distinct qualifiers, these two bindings of the same interface type would collide and
     * Dagger would reject them as duplicate bindings.
     */
    @Provides
    @FragmentScoped
    @Named("SEARCH_AUTO_COMPLETE_FLOW_TYPE_VARIANT_GM")
    fun provideAutoCompleteVariantGM(
        suggestionsAutoCompleteScenarioGM: SuggestionsAutoCompleteScenarioGM
    ): SuggestionsAutoCompleteVariant = suggestionsAutoCompleteScenarioGM

}
