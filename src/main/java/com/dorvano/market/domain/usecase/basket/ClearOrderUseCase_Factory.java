/*
 * Builds ClearOrderUseCase from providers of a store repository, a configuration repository, a
 * market repository provider and a coroutine dispatcher. get() resolves them in that order and
 * passes them to newInstance, which calls the use case constructor, so each call returns a new use
 * case. ClearBasketUseCase_Factory above takes a provider of this use case as one of its inputs.
 */
package com.dorvano.market.domain.usecase.basket;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.StoreRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class ClearOrderUseCase_Factory implements Factory<ClearOrderUseCase> {
  public final Provider<StoreRepository> storeRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Only assigns the providers. The store repository comes first here, but nothing is fetched from
   * it yet.
   */
  public ClearOrderUseCase_Factory(Provider<StoreRepository> storeRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ClearOrderUseCase get() {
    // The store repository is asked first and the dispatcher last. A failing provider stops the
    // chain before the use case exists.
    return newInstance(storeRepositoryProvider.get(), configurationRepositoryProvider.get(), marketRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static ClearOrderUseCase_Factory create(
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ClearOrderUseCase_Factory(storeRepositoryProvider, configurationRepositoryProvider, marketRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Constructor path without providers, with argument order matching get().
   */
  public static ClearOrderUseCase newInstance(StoreRepository storeRepository,
      ConfigurationRepository configurationRepository,
      MarketRepositoryProvider marketRepositoryProvider, CoroutineDispatcher coroutineDispatcher) {
    return new ClearOrderUseCase(storeRepository, configurationRepository, marketRepositoryProvider, coroutineDispatcher);
  }
}
