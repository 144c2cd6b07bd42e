/*
 * Builds the search tab's interactor from a MarketSearchTabModule and twenty-five dependencies.
 * These cover the main screen's interactor input and output, a dispatcher, repositories, mappers,
 * A/B test providers and use cases. The constructor and create only record the module and the
 * providers, so making the factory resolves nothing. get() gathers the values and hands them to
 * the static provide method, which calls the module and refuses a null result. That static method
 * can also be called directly when every value is already in hand.
 */
package com.dorvano.market.feature.search;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.common.MarketDependencyProvider;
import com.dorvano.market.domain.usecase.category.ManageSponsoredProductViewedEventUseCase;
import com.dorvano.market.domain.usecase.common.MarketChangeProductCountUseCase;
import com.dorvano.market.domain.usecase.product.GetProductConfigForKeyUseCase;
import com.dorvano.market.domain.usecase.recommendation.GetRecommendationItemsUseCase;
import com.dorvano.market.domain.usecase.search.GetPredictionsUseCase;
import com.dorvano.market.domain.usecase.search.GetSearchMoveBasketComponentUseCase;
import com.dorvano.market.domain.usecase.search.SendAutoCompleteShownEventUseCase;
import com.dorvano.market.feature.main.MarketMainInteractorInput;
import com.dorvano.market.feature.main.MarketMainInteractorOutput;
import com.dorvano.market.feature.productlisting.abtest.ProductAbTestProvider;
import com.dorvano.market.feature.search.abtest.MarketSearchABTestProvider;
import com.dorvano.market.feature.search.usecase.SearchRecommendationListViewedUseCase;
import com.dorvano.market.feature.search.usecase.SendSearchResultListedEventUseCase;
import com.dorvano.market.repository.MarketRepositoryProvider;
import com.dorvano.market.ui.mapper.MarketFilterMapper;
import com.dorvano.market.ui.mapper.PredictionMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory for the search tab interactor, the largest binding in this module. It holds 25 providers
 * that are resolved on each get() and handed to the module. Like the other factories here, it
 * keeps no built instance, so any reuse within a fragment comes from the FragmentScoped scope
 * applied outside this class.
 */
@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
public final class MarketSearchTabModule_ProvideMarketSearchTabInteractorFactory implements Factory<MarketSearchTabInteractorInput> {
    /**
     * Fields are declared in a different order from the constructor parameters. Only the
     * constructor order counts, because create, the static provide method and get all follow it.
     */
    public final Provider<PredictionMapper> predictionMapperProvider;
    /**
     * Each field holds a Provider rather than the value, so nothing is built until get() asks for
     * it.
     */
    public final Provider<GetRecommendationItemsUseCase> getRecommendationItemsUseCaseProvider;
    /**
     * MarketDependencyProvider is the twenty-third argument, between the recommendation and
     * sponsored-product use cases.
     */
    public final Provider<MarketDependencyProvider> marketDependencyProviderProvider;
    public final Provider<ManageSponsoredProductViewedEventUseCase> manageSponsoredProductViewedEventUseCaseProvider;
    public final Provider<GetSearchMoveBasketComponentUseCase> getSearchMoveBasketComponentUseCaseProvider;
    /**
     * The dispatcher arrives as provider3. This factory passes on whatever the graph supplies
     * there and does not pick one.
     */
    public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;
    /**
     * The main screen's interactor input and output come first in every argument list, ahead of
     * the dispatcher.
     */
    public final Provider<MarketMainInteractorInput> marketMainInteractorInputProvider;
    public final Provider<MarketMainInteractorOutput> marketMainInteractorOutputProvider;
    /**
     * MainThread and the CoroutineDispatcher are separate arguments, fourth and third, so the
     * interactor receives both.
     */
    public final Provider<MainThread> mainThreadProvider;
    public final Provider<ConfigurationRepository> configurationRepositoryProvider;
    /**
     * The address, client and market repositories are the sixth to eighth arguments, right after
     * ConfigurationRepository.
     */
    public final Provider<AddressRepository> addressRepositoryProvider;
    public final Provider<ClientRepository> clientRepositoryProvider;
    public final Provider<MarketRepositoryProvider> marketRepositoryProviderProvider;
    /**
     * The key-value store is the ninth argument, and like every provider here it is asked for a
     * value on each get().
     */
    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;
    /**
     * Logger and ResourceHelper follow as the tenth and eleventh arguments.
     */
    public final Provider<Logger> loggerProvider;
    public final Provider<ResourceHelper> resourceHelperProvider;
    /**
     * Same type as the result of MarketSearchTabModule_ProvideMarketSearchABTestProviderFactory.
     * Resolving it here can therefore pull in every scenario that factory needs.
     */
    public final Provider<MarketSearchABTestProvider> marketSearchABTestProviderProvider;
    /**
     * The filter mapper is argument thirteen, directly after the A/B test provider.
     */
    public final Provider<MarketFilterMapper> marketFilterMapperProvider;
    /**
     * The listed-results and viewed-recommendation-list use cases are the fourteenth and fifteenth
     * arguments.
     */
    public final Provider<SendSearchResultListedEventUseCase> sendSearchResultListedEventUseCaseProvider;
    public final Provider<SearchRecommendationListViewedUseCase> searchRecommendationListViewedUseCaseProvider;
    /**
     * Declared among the providers but assigned first in the constructor. get() uses it as the
     * receiver of the module call, not as an argument.
     */
    public final MarketSearchTabModule module;
    /**
     * The product count, product config and product A/B test dependencies occupy arguments sixteen
     * to eighteen, in that order.
     */
    public final Provider<MarketChangeProductCountUseCase> marketChangeProductCountUseCaseProvider;
    public final Provider<GetProductConfigForKeyUseCase> getProductConfigForKeyUseCaseProvider;
    public final Provider<ProductAbTestProvider> productAbTestProviderProvider;
    /**
     * The predictions use case is the nineteenth argument, followed by the autocomplete-shown
     * event use case as the twentieth.
     */
    public final Provider<GetPredictionsUseCase> getPredictionsUseCaseProvider;
    /**
     * Passed twentieth, just before predictionMapper, even though it is declared last among the
     * fields.
     */
    public final Provider<SendAutoCompleteShownEventUseCase> sendAutoCompleteShownEventUseCaseProvider;

    /**
     * provider through provider25 map to fields in the order assigned below. The list begins with
     * the MarketMainInteractorInput and Output providers and ends with
     * GetSearchMoveBasketComponentUseCase. All 25 types are distinct, so a misplaced argument
     * fails to compile rather than silently swapping two dependencies.
     */
    public MarketSearchTabModule_ProvideMarketSearchTabInteractorFactory(MarketSearchTabModule marketSearchTabModule, Provider<MarketMainInteractorInput> provider, Provider<MarketMainInteractorOutput> provider2, Provider<CoroutineDispatcher> provider3, Provider<MainThread> provider4, Provider<ConfigurationRepository> provider5, Provider<AddressRepository> provider6, Provider<ClientRepository> provider7, Provider<MarketRepositoryProvider> provider8, Provider<KeyValueDataStore> provider9, Provider<Logger> provider10, Provider<ResourceHelper> provider11, Provider<MarketSearchABTestProvider> provider12, Provider<MarketFilterMapper> provider13, Provider<SendSearchResultListedEventUseCase> provider14, Provider<SearchRecommendationListViewedUseCase> provider15, Provider<MarketChangeProductCountUseCase> provider16, Provider<GetProductConfigForKeyUseCase> provider17, Provider<ProductAbTestProvider> provider18, Provider<GetPredictionsUseCase> provider19, Provider<SendAutoCompleteShownEventUseCase> provider20, Provider<PredictionMapper> provider21, Provider<GetRecommendationItemsUseCase> provider22, Provider<MarketDependencyProvider> provider23, Provider<ManageSponsoredProductViewedEventUseCase> provider24, Provider<GetSearchMoveBasketComponentUseCase> provider25) {
        // No null checks are made, so a null module or provider fails only once get() dereferences
        // it.
        this.module = marketSearchTabModule;
        // Assignments follow parameter order, which is also the order in which get() resolves the
        // providers.
        this.marketMainInteractorInputProvider = provider;
        this.marketMainInteractorOutputProvider = provider2;
        this.coroutineDispatcherProvider = provider3;
        this.mainThreadProvider = provider4;
        this.configurationRepositoryProvider = provider5;
        this.addressRepositoryProvider = provider6;
        this.clientRepositoryProvider = provider7;
        this.marketRepositoryProviderProvider = provider8;
        this.keyValueDataStoreProvider = provider9;
        this.loggerProvider = provider10;
        this.resourceHelperProvider = provider11;
        this.marketSearchABTestProviderProvider = provider12;
        this.marketFilterMapperProvider = provider13;
        this.sendSearchResultListedEventUseCaseProvider = provider14;
        this.searchRecommendationListViewedUseCaseProvider = provider15;
        this.marketChangeProductCountUseCaseProvider = provider16;
        this.getProductConfigForKeyUseCaseProvider = provider17;
        this.productAbTestProviderProvider = provider18;
        this.getPredictionsUseCaseProvider = provider19;
        this.sendAutoCompleteShownEventUseCaseProvider = provider20;
        // provider21 to provider25 fill, in order, the first five declared fields, from
        // predictionMapperProvider to getSearchMoveBasketComponentUseCaseProvider.
        this.predictionMapperProvider = provider21;
        this.getRecommendationItemsUseCaseProvider = provider22;
        this.marketDependencyProviderProvider = provider23;
        this.manageSponsoredProductViewedEventUseCaseProvider = provider24;
        this.getSearchMoveBasketComponentUseCaseProvider = provider25;
    }

    /**
     * Mirrors the constructor's parameter list one to one. Adding, removing or reordering an
     * argument of the module method means changing the constructor, this method, the static
     * provide method and get together.
     */
    public static MarketSearchTabModule_ProvideMarketSearchTabInteractorFactory create(MarketSearchTabModule marketSearchTabModule, Provider<MarketMainInteractorInput> provider, Provider<MarketMainInteractorOutput> provider2, Provider<CoroutineDispatcher> provider3, Provider<MainThread> provider4, Provider<ConfigurationRepository> provider5, Provider<AddressRepository> provider6, Provider<ClientRepository> provider7, Provider<MarketRepositoryProvider> provider8, Provider<KeyValueDataStore> provider9, Provider<Logger> provider10, Provider<ResourceHelper> provider11, Provider<MarketSearchABTestProvider> provider12, Provider<MarketFilterMapper> provider13, Provider<SendSearchResultListedEventUseCase> provider14, Provider<SearchRecommendationListViewedUseCase> provider15, Provider<MarketChangeProductCountUseCase> provider16, Provider<GetProductConfigForKeyUseCase> provider17, Provider<ProductAbTestProvider> provider18, Provider<GetPredictionsUseCase> provider19, Provider<SendAutoCompleteShownEventUseCase> provider20, Provider<PredictionMapper> provider21, Provider<GetRecommendationItemsUseCase> provider22, Provider<MarketDependencyProvider> provider23, Provider<ManageSponsoredProductViewedEventUseCase> provider24, Provider<GetSearchMoveBasketComponentUseCase> provider25) {
        // Builds a fresh factory per call and keeps no reference to it, so two calls give two
        // independent factories over the same providers.
        return new MarketSearchTabModule_ProvideMarketSearchTabInteractorFactory(marketSearchTabModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25);
    }

    /**
     * Static form taking resolved instances. Its argument list matches the module's
     * provideSearchTabInteractor in the same order. Because every type is distinct, a mismatch
     * shows up as a compile error.
     */
    public static MarketSearchTabInteractorInput provideMarketSearchTabInteractor(MarketSearchTabModule marketSearchTabModule, MarketMainInteractorInput marketMainInteractorInput, MarketMainInteractorOutput marketMainInteractorOutput, CoroutineDispatcher coroutineDispatcher, MainThread mainThread, ConfigurationRepository configurationRepository, AddressRepository addressRepository, ClientRepository clientRepository, MarketRepositoryProvider marketRepositoryProvider, KeyValueDataStore keyValueDataStore, Logger logger, ResourceHelper resourceHelper, MarketSearchABTestProvider marketSearchABTestProvider, MarketFilterMapper marketFilterMapper, SendSearchResultListedEventUseCase sendSearchResultListedEventUseCase, SearchRecommendationListViewedUseCase searchRecommendationListViewedUseCase, MarketChangeProductCountUseCase marketChangeProductCountUseCase, GetProductConfigForKeyUseCase getProductConfigForKeyUseCase, ProductAbTestProvider productAbTestProvider, GetPredictionsUseCase getPredictionsUseCase, SendAutoCompleteShownEventUseCase sendAutoCompleteShownEventUseCase, PredictionMapper predictionMapper, GetRecommendationItemsUseCase getRecommendationItemsUseCase, MarketDependencyProvider marketDependencyProvider, ManageSponsoredProductViewedEventUseCase manageSponsoredProductViewedEventUseCase, GetSearchMoveBasketComponentUseCase getSearchMoveBasketComponentUseCase) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // callers of this method and of get() never receive null. A null module fails at this
        // call, after all the arguments have already been resolved.
        return Preconditions.checkNotNullFromProvides(marketSearchTabModule.provideMarketSearchTabInteractor(marketMainInteractorInput, marketMainInteractorOutput, coroutineDispatcher, mainThread, configurationRepository, addressRepository, clientRepository, marketRepositoryProvider, keyValueDataStore, logger, resourceHelper, marketSearchABTestProvider, marketFilterMapper, sendSearchResultListedEventUseCase, searchRecommendationListViewedUseCase, marketChangeProductCountUseCase, getProductConfigForKeyUseCase, productAbTestProvider, getPredictionsUseCase, sendAutoCompleteShownEventUseCase, predictionMapper, getRecommendationItemsUseCase, marketDependencyProvider, manageSponsoredProductViewedEventUseCase, getSearchMoveBasketComponentUseCase));
    }

    @Override
    public MarketSearchTabInteractorInput get() {
        // All 25 dependencies are resolved here in argument order before the module method runs.
        // Building one interactor therefore builds or fetches every repository, mapper and use
        // case listed. If any provider throws, the providers after it are not called and nothing
        // is returned.
        return provideMarketSearchTabInteractor(this.module, this.marketMainInteractorInputProvider.get(), this.marketMainInteractorOutputProvider.get(), this.coroutineDispatcherProvider.get(), this.mainThreadProvider.get(), this.configurationRepositoryProvider.get(), this.addressRepositoryProvider.get(), this.clientRepositoryProvider.get(), this.marketRepositoryProviderProvider.get(), this.keyValueDataStoreProvider.get(), this.loggerProvider.get(), this.resourceHelperProvider.get(), this.marketSearchABTestProviderProvider.get(), this.marketFilterMapperProvider.get(), this.sendSearchResultListedEventUseCaseProvider.get(), this.searchRecommendationListViewedUseCaseProvider.get(), this.marketChangeProductCountUseCaseProvider.get(), this.getProductConfigForKeyUseCaseProvider.get(), this.productAbTestProviderProvider.get(), this.getPredictionsUseCaseProvider.get(), this.sendAutoCompleteShownEventUseCaseProvider.get(), this.predictionMapperProvider.get(), this.getRecommendationItemsUseCaseProvider.get(), this.marketDependencyProviderProvider.get(), this.manageSponsoredProductViewedEventUseCaseProvider.get(), this.getSearchMoveBasketComponentUseCaseProvider.get());
    }
}
