/*
 * Builds CategoryProductsBasketUpdateEventUseCase instances for Dagger from six Provider fields,
 * one for each constructor argument. The graph calls create once with the providers, then calls
 * get whenever it needs a use case. get pulls one value from every provider in constructor order
 * and hands them to newInstance, which calls the constructor. Nothing is cached here, so whether
 * two get calls share a dependency depends only on how each provider is bound.
 */
package com.dorvano.market.feature.category;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.domain.mapper.FilterAppliedEventMapper;
import com.dorvano.market.domain.usecase.product.GetProductAdvertisementEventParamsUseCase;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Names the one qualifier annotation carried by a constructor parameter; Dagger matches that
 * parameter only against a binding with the same qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class CategoryProductsBasketUpdateEventUseCase_Factory implements Factory<CategoryProductsBasketUpdateEventUseCase> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProviderProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<FilterAppliedEventMapper> filterAppliedEventMapperProvider;

  public final Provider<GetProductAdvertisementEventParamsUseCase> getProductAdvertisementEventParamsUseCaseProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public CategoryProductsBasketUpdateEventUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProviderProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FilterAppliedEventMapper> filterAppliedEventMapperProvider,
      Provider<GetProductAdvertisementEventParamsUseCase> getProductAdvertisementEventParamsUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.marketRepositoryProviderProvider = marketRepositoryProviderProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.filterAppliedEventMapperProvider = filterAppliedEventMapperProvider;
    this.getProductAdvertisementEventParamsUseCaseProvider = getProductAdvertisementEventParamsUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public CategoryProductsBasketUpdateEventUseCase get() {
    // Each call reads all six providers again and builds a new use case. Arguments are evaluated
    // left to right, so a provider that throws stops construction before the constructor runs. The
    // argument order must match newInstance's parameter order exactly.
    return newInstance(configurationRepositoryProvider.get(), marketRepositoryProviderProvider.get(), analyticsHelperProvider.get(), filterAppliedEventMapperProvider.get(), getProductAdvertisementEventParamsUseCaseProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Static entry point the graph can use instead of the constructor. It only stores the providers
   * and reads none of them, so no dependency is resolved until get.
   */
  public static CategoryProductsBasketUpdateEventUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProviderProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FilterAppliedEventMapper> filterAppliedEventMapperProvider,
      Provider<GetProductAdvertisementEventParamsUseCase> getProductAdvertisementEventParamsUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new CategoryProductsBasketUpdateEventUseCase_Factory(configurationRepositoryProvider, marketRepositoryProviderProvider, analyticsHelperProvider, filterAppliedEventMapperProvider, getProductAdvertisementEventParamsUseCaseProvider, coroutineDispatcherProvider);
  }

  /**
   * Builds a use case directly from values that are already resolved, for callers that hold the
   * dependencies themselves. It adds no checks of its own, so any null reaches the constructor
   * unchanged.
   */
  public static CategoryProductsBasketUpdateEventUseCase newInstance(
      ConfigurationRepository configurationRepository, MarketRepositoryProvider marketRepositoryProvider,
      AnalyticsHelper analyticsHelper, FilterAppliedEventMapper filterAppliedEventMapper,
      GetProductAdvertisementEventParamsUseCase getProductAdvertisementEventParamsUseCase,
      CoroutineDispatcher coroutineDispatcher) {
    return new CategoryProductsBasketUpdateEventUseCase(configurationRepository, marketRepositoryProvider, analyticsHelper, filterAppliedEventMapper, getProductAdvertisementEventParamsUseCase, coroutineDispatcher);
  }
}
