/*
 * Supplies GetOrderListUseCase objects by resolving a MarketRepositoryProvider, a
 * ConfigurationRepository and a qualified CoroutineDispatcher, then constructing the use case with
 * them. The three provider fields are fixed at construction, and get() reads them again on each
 * call. Repeated requests therefore produce separate use cases, and any state they share depends
 * only on how the dependencies themselves are provided.
 */
package com.dorvano.market.domain.usecase.orderlist;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOrderListUseCase_Factory implements Factory<GetOrderListUseCase> {
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  // Bound through the qualifier recorded in @QualifierMetadata, so an unqualified dispatcher
  // binding does not satisfy it.
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetOrderListUseCase_Factory(Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetOrderListUseCase get() {
    // Dependencies are resolved in constructor order and forwarded unchanged.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  // Keeps the providers unresolved, which lets the graph build this factory before any repository
  // exists.
  public static GetOrderListUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetOrderListUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, coroutineDispatcherProvider);
  }

  public static GetOrderListUseCase newInstance(MarketRepositoryProvider marketRepository,
      ConfigurationRepository configurationRepository, CoroutineDispatcher coroutineDispatcher) {
    return new GetOrderListUseCase(marketRepository, configurationRepository, coroutineDispatcher);
  }
}
