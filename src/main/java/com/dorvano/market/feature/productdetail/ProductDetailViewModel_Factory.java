/*
 * Builds ProductDetailViewModel from thirteen providers. They cover product count changes,
 * recommendation tracking, current-order and basket progress lookups, A/B test and feature-flag
 * state, tab mapping, mix-and-match data and an in-memory data store. The constructor and create
 * only keep the providers; get resolves every one of them on each call. newInstance then calls the
 * view model constructor with the same thirteen arguments in the same order. Two parameters share
 * the ProductDetailABTestProvider type, so only their positions tell them apart.
 */
package com.dorvano.market.feature.productdetail;

import com.dorvano.common.api.datastore.MemoryDataStore;
import com.dorvano.market.common.MarketDependencyProvider;
import com.dorvano.market.common.featureflags.FreshProductPickerScenario;
import com.dorvano.market.domain.usecase.basket.GetBasketProgressBarUseCase;
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase;
import com.dorvano.market.domain.usecase.common.MarketChangeProductCountUseCase;
import com.dorvano.market.domain.usecase.productdetail.GetMixAndMatchDealPageUseCase;
import com.dorvano.market.domain.usecase.productdetail.GetMixAndMatchWidgetUseCase;
import com.dorvano.market.domain.usecase.recommendation.GetRecommendationItemsUseCase;
import com.dorvano.market.feature.productdetail.abtest.ProductDetailABTestProvider;
import com.dorvano.market.feature.productdetail.adapter.mapper.ProductDetailTabListMapper;
import com.dorvano.market.feature.productdetail.usecase.ProductDetailRecommendationListViewedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  public final Provider<MarketChangeProductCountUseCase> changeProductCountUseCaseProvider;

  public final Provider<ProductDetailRecommendationListViewedUseCase> recommendationListViewedUseCaseProvider;

  public final Provider<GetCurrentOrderUseCase> currentOrderUseCaseProvider;

  public final Provider<GetBasketProgressBarUseCase> basketProgressBarUseCaseProvider;

  // First of the two ProductDetailABTestProvider providers; it feeds the fifth constructor
  // argument.
  public final Provider<ProductDetailABTestProvider> abTestProvider;

  public final Provider<ProductDetailTabListMapper> tabListMapperProvider;

  // Second provider of the same type, feeding the seventh constructor argument. Because the types
  // match, swapping it with abTestProvider anywhere in this class would still compile but would
  // pass each value to the other parameter.
  public final Provider<ProductDetailABTestProvider> secondAbTestProvider;

  // The same scenario type is also injected into a field of ProductDetailFragment, so the fragment
  // and the view model each get a value from their own provider.
  public final Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider;

  // Ninth argument; the same MarketDependencyProvider type is also passed to
  // MixAndMatchProductListingViewModel.
  public final Provider<MarketDependencyProvider> dependencyProvider;

  public final Provider<GetRecommendationItemsUseCase> recommendationItemsUseCaseProvider;

  public final Provider<GetMixAndMatchDealPageUseCase> mixAndMatchDealPageUseCaseProvider;

  public final Provider<GetMixAndMatchWidgetUseCase> mixAndMatchWidgetUseCaseProvider;

  // Last constructor argument. It is taken from its provider on each get, so whether view models
  // share one store depends on how that provider is bound.
  public final Provider<MemoryDataStore> memoryDataStoreProvider;

  // Only stores the providers and creates no dependency. Building the factory therefore cannot
  // fail because of a missing value.
  public ProductDetailViewModel_Factory(
      Provider<MarketChangeProductCountUseCase> changeProductCountUseCaseProvider,
      Provider<ProductDetailRecommendationListViewedUseCase> recommendationListViewedUseCaseProvider,
      Provider<GetCurrentOrderUseCase> currentOrderUseCaseProvider,
      Provider<GetBasketProgressBarUseCase> basketProgressBarUseCaseProvider,
      Provider<ProductDetailABTestProvider> abTestProvider,
      Provider<ProductDetailTabListMapper> tabListMapperProvider,
      Provider<ProductDetailABTestProvider> secondAbTestProvider,
      Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider,
      Provider<MarketDependencyProvider> dependencyProvider,
      Provider<GetRecommendationItemsUseCase> recommendationItemsUseCaseProvider,
      Provider<GetMixAndMatchDealPageUseCase> mixAndMatchDealPageUseCaseProvider,
      Provider<GetMixAndMatchWidgetUseCase> mixAndMatchWidgetUseCaseProvider,
      Provider<MemoryDataStore> memoryDataStoreProvider) {
    this.changeProductCountUseCaseProvider = changeProductCountUseCaseProvider;
    this.recommendationListViewedUseCaseProvider = recommendationListViewedUseCaseProvider;
    this.currentOrderUseCaseProvider = currentOrderUseCaseProvider;
    this.basketProgressBarUseCaseProvider = basketProgressBarUseCaseProvider;
    this.abTestProvider = abTestProvider;
    this.tabListMapperProvider = tabListMapperProvider;
    this.secondAbTestProvider = secondAbTestProvider;
    this.freshProductPickerScenarioProvider = freshProductPickerScenarioProvider;
    this.dependencyProvider = dependencyProvider;
    this.recommendationItemsUseCaseProvider = recommendationItemsUseCaseProvider;
    this.mixAndMatchDealPageUseCaseProvider = mixAndMatchDealPageUseCaseProvider;
    this.mixAndMatchWidgetUseCaseProvider = mixAndMatchWidgetUseCaseProvider;
    this.memoryDataStoreProvider = memoryDataStoreProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    // Calls get on all thirteen providers in parameter order each time. An unscoped provider hands
    // every new view model a fresh dependency, and any provider that throws stops the view model
    // from being built.
    return newInstance(changeProductCountUseCaseProvider.get(), recommendationListViewedUseCaseProvider.get(), currentOrderUseCaseProvider.get(), basketProgressBarUseCaseProvider.get(), abTestProvider.get(), tabListMapperProvider.get(), secondAbTestProvider.get(), freshProductPickerScenarioProvider.get(), dependencyProvider.get(), recommendationItemsUseCaseProvider.get(), mixAndMatchDealPageUseCaseProvider.get(), mixAndMatchWidgetUseCaseProvider.get(), memoryDataStoreProvider.get());
  }

  // Static way to build the factory; it takes the providers in the same order as the constructor.
  public static ProductDetailViewModel_Factory create(
      Provider<MarketChangeProductCountUseCase> changeProductCountUseCaseProvider,
      Provider<ProductDetailRecommendationListViewedUseCase> recommendationListViewedUseCaseProvider,
      Provider<GetCurrentOrderUseCase> currentOrderUseCaseProvider,
      Provider<GetBasketProgressBarUseCase> basketProgressBarUseCaseProvider,
      Provider<ProductDetailABTestProvider> abTestProvider,
      Provider<ProductDetailTabListMapper> tabListMapperProvider,
      Provider<ProductDetailABTestProvider> secondAbTestProvider,
      Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider,
      Provider<MarketDependencyProvider> dependencyProvider,
      Provider<GetRecommendationItemsUseCase> recommendationItemsUseCaseProvider,
      Provider<GetMixAndMatchDealPageUseCase> mixAndMatchDealPageUseCaseProvider,
      Provider<GetMixAndMatchWidgetUseCase> mixAndMatchWidgetUseCaseProvider,
      Provider<MemoryDataStore> memoryDataStoreProvider) {
    return new ProductDetailViewModel_Factory(changeProductCountUseCaseProvider, recommendationListViewedUseCaseProvider, currentOrderUseCaseProvider, basketProgressBarUseCaseProvider, abTestProvider, tabListMapperProvider, secondAbTestProvider, freshProductPickerScenarioProvider, dependencyProvider, recommendationItemsUseCaseProvider, mixAndMatchDealPageUseCaseProvider, mixAndMatchWidgetUseCaseProvider, memoryDataStoreProvider);
  }

  // Construction from values that are already resolved. The argument order must match the
  // ProductDetailViewModel constructor exactly, including the two A/B test provider slots at
  // positions five and seven.
  public static ProductDetailViewModel newInstance(
      MarketChangeProductCountUseCase changeProductCountUseCase,
      ProductDetailRecommendationListViewedUseCase recommendationListViewedUseCase,
      GetCurrentOrderUseCase currentOrderUseCase, GetBasketProgressBarUseCase basketProgressBarUseCase,
      ProductDetailABTestProvider abTestProvider, ProductDetailTabListMapper tabListMapper,
      ProductDetailABTestProvider secondAbTestProvider,
      FreshProductPickerScenario freshProductPickerScenario,
      MarketDependencyProvider dependencyProvider,
      GetRecommendationItemsUseCase recommendationItemsUseCase,
      GetMixAndMatchDealPageUseCase mixAndMatchDealPageUseCase,
      GetMixAndMatchWidgetUseCase mixAndMatchWidgetUseCase, MemoryDataStore memoryDataStore) {
    return new ProductDetailViewModel(changeProductCountUseCase, recommendationListViewedUseCase, currentOrderUseCase, basketProgressBarUseCase, abTestProvider, tabListMapper, secondAbTestProvider, freshProductPickerScenario, dependencyProvider, recommendationItemsUseCase, mixAndMatchDealPageUseCase, mixAndMatchWidgetUseCase, memoryDataStore);
  }
}
