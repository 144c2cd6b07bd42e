/*
 * Produces GetMarketCategoryProductsUseCase objects from four providers: a market dependency
 * provider, a market order worker provider, the configuration repository and a dispatcher. On each
 * get call the providers are resolved in field order and passed through newInstance to the
 * constructor. No instance is kept, so repeated calls build separate use cases. The static create
 * and newInstance methods offer the same two entry points as the other factories in this package,
 * one taking providers and one taking ready values.
 */
package com.dorvano.market.domain.usecase.home;

import com.dorvano.core.domain.worker.MarketOrderWorkerProvider;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.common.MarketDependencyProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unlike the home, warehouse and live support factories, this one records the DefaultDispatcher
 * qualifier, so the dispatcher it injects comes from a different binding than theirs.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetMarketCategoryProductsUseCase_Factory implements Factory<GetMarketCategoryProductsUseCase> {
  // The field is named like a provider but typed as a Provider of MarketDependencyProvider; get
  // therefore returns that dependency provider object.
  public final Provider<MarketDependencyProvider> marketDependencyProvider;

  public final Provider<MarketOrderWorkerProvider> marketOrderWorkerProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetMarketCategoryProductsUseCase_Factory(
      Provider<MarketDependencyProvider> marketDependencyProvider,
      Provider<MarketOrderWorkerProvider> marketOrderWorkerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.marketDependencyProvider = marketDependencyProvider;
    this.marketOrderWorkerProvider = marketOrderWorkerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetMarketCategoryProductsUseCase get() {
    // The four providers are called once each per get, left to right. A throw from a later one
    // leaves the earlier results unused, and null results are not checked.
    return newInstance(marketDependencyProvider.get(), marketOrderWorkerProvider.get(), configurationRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetMarketCategoryProductsUseCase_Factory create(
      Provider<MarketDependencyProvider> marketDependencyProvider,
      Provider<MarketOrderWorkerProvider> marketOrderWorkerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetMarketCategoryProductsUseCase_Factory(marketDependencyProvider, marketOrderWorkerProvider, configurationRepositoryProvider, coroutineDispatcherProvider);
  }

  // Lets callers build the use case from ready values; the parameter order must stay in step with
  // the GetMarketCategoryProductsUseCase constructor.
  public static GetMarketCategoryProductsUseCase newInstance(
      MarketDependencyProvider marketDependencyProvider,
      MarketOrderWorkerProvider marketOrderWorkerProvider,
      ConfigurationRepository configurationRepository, CoroutineDispatcher coroutineDispatcher) {
    return new GetMarketCategoryProductsUseCase(marketDependencyProvider, marketOrderWorkerProvider, configurationRepository, coroutineDispatcher);
  }
}
