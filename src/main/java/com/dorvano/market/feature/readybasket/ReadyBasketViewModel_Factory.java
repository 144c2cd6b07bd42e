/*
 * Builds ReadyBasketViewModel instances for Dagger from six providers held as fields. Each get()
 * pulls a value from every provider and passes them, in constructor order, to newInstance, which
 * only calls the constructor. create is the static way to build the factory itself. The factory
 * caches nothing, so every get() returns a new view model.
 */
package com.dorvano.market.feature.readybasket;

import com.dorvano.core.repository.AddressRepository;
import com.dorvano.market.common.MarketDependencyProvider;
import com.dorvano.market.domain.usecase.recommendation.GetRecommendationItemsUseCase;
import com.dorvano.market.domain.usecase.recommendation.RecommendationAddProductsUseCase;
import com.dorvano.market.feature.common.util.AddProductsUtil;
import com.dorvano.market.feature.home.abtest.MarketHomeTabABTestProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadyBasketViewModel_Factory implements Factory<ReadyBasketViewModel> {
    /**
     * Providers are stored instead of values, so each dependency is resolved only when get() runs,
     * once per view model built.
     */
    public final Provider<GetRecommendationItemsUseCase> getRecommendationItemsUseCaseProvider;

    public final Provider<RecommendationAddProductsUseCase> recommendationAddProductsUseCaseProvider;

    public final Provider<AddProductsUtil> addProductsUtilProvider;

    public final Provider<AddressRepository> addressRepositoryProvider;

    public final Provider<MarketHomeTabABTestProvider> marketHomeTabABTestProvider;

    public final Provider<MarketDependencyProvider> marketDependencyProvider;

    /**
     * Stores the providers as given with no null check, so a null provider would only fail later,
     * when get() dereferences it.
     */
    public ReadyBasketViewModel_Factory(Provider<GetRecommendationItemsUseCase> getRecommendationItemsUseCaseProvider,
            Provider<RecommendationAddProductsUseCase> recommendationAddProductsUseCaseProvider,
            Provider<AddProductsUtil> addProductsUtilProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<MarketHomeTabABTestProvider> marketHomeTabABTestProvider,
            Provider<MarketDependencyProvider> marketDependencyProvider) {
        this.getRecommendationItemsUseCaseProvider = getRecommendationItemsUseCaseProvider;
        this.recommendationAddProductsUseCaseProvider = recommendationAddProductsUseCaseProvider;
        this.addProductsUtilProvider = addProductsUtilProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.marketHomeTabABTestProvider = marketHomeTabABTestProvider;
        this.marketDependencyProvider = marketDependencyProvider;
    }

    @Override
    public ReadyBasketViewModel get() {
        // Calls get() on all six providers in constructor-parameter order. A scoped provider hands
        // back its shared instance, while an unscoped one builds a fresh dependency for this view
        // model alone.
        return newInstance(getRecommendationItemsUseCaseProvider.get(), recommendationAddProductsUseCaseProvider.get(), addProductsUtilProvider.get(), addressRepositoryProvider.get(), marketHomeTabABTestProvider.get(), marketDependencyProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the same six providers in the same order.
     */
    public static ReadyBasketViewModel_Factory create(
            Provider<GetRecommendationItemsUseCase> getRecommendationItemsUseCaseProvider,
            Provider<RecommendationAddProductsUseCase> recommendationAddProductsUseCaseProvider,
            Provider<AddProductsUtil> addProductsUtilProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<MarketHomeTabABTestProvider> marketHomeTabABTestProvider,
            Provider<MarketDependencyProvider> marketDependencyProvider) {
        return new ReadyBasketViewModel_Factory(getRecommendationItemsUseCaseProvider, recommendationAddProductsUseCaseProvider, addProductsUtilProvider, addressRepositoryProvider, marketHomeTabABTestProvider, marketDependencyProvider);
    }

    /**
     * Takes ready-made values instead of providers, so a caller holding the six dependencies can
     * build the view model without any Provider wrapping.
     */
    public static ReadyBasketViewModel newInstance(
            GetRecommendationItemsUseCase getRecommendationItemsUseCase,
            RecommendationAddProductsUseCase recommendationAddProductsUseCase,
            AddProductsUtil addProductsUtil, AddressRepository addressRepository,
            MarketHomeTabABTestProvider marketHomeTabABTestProvider,
            MarketDependencyProvider marketDependencyProvider) {
        return new ReadyBasketViewModel(getRecommendationItemsUseCase, recommendationAddProductsUseCase, addProductsUtil, addressRepository, marketHomeTabABTestProvider, marketDependencyProvider);
    }
}
