/*
 * Supplies GetFavoriteProductsUseCase objects through Dagger's Factory interface. The four
 * providers are kept from construction onward. Each get() asks all of them for a current value, in
 * constructor order, and passes the results to newInstance, which is the only place the use case
 * constructor is called. create is the static entry that builds the factory, and newInstance lets
 * code that already holds resolved dependencies skip the providers.
 */
package com.dorvano.market.domain.usecase.favoriteproducts;

import com.dorvano.core.domain.worker.MarketOrderWorker;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * One qualifier name is recorded, so one of these parameters is bound by qualifier as well as by
 * type.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetFavoriteProductsUseCase_Factory implements Factory<GetFavoriteProductsUseCase> {
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepository;

  public final Provider<MarketOrderWorker> marketOrderWorker;

  public final Provider<CoroutineDispatcher> dispatcher;

  public GetFavoriteProductsUseCase_Factory(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepository,
      Provider<MarketOrderWorker> marketOrderWorker,
      Provider<CoroutineDispatcher> dispatcher) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepository = configurationRepository;
    this.marketOrderWorker = marketOrderWorker;
    this.dispatcher = dispatcher;
  }

  @Override
  public GetFavoriteProductsUseCase get() {
    // Each call resolves all four providers again, so the use case gets whatever instances those
    // bindings return at that moment. With no scope here, two calls give two different use cases.
    return newInstance(marketRepositoryProvider.get(), configurationRepository.get(), marketOrderWorker.get(), dispatcher.get());
  }

  public static GetFavoriteProductsUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepository,
      Provider<MarketOrderWorker> marketOrderWorker,
      Provider<CoroutineDispatcher> dispatcher) {
    return new GetFavoriteProductsUseCase_Factory(marketRepositoryProvider, configurationRepository, marketOrderWorker, dispatcher);
  }

  public static GetFavoriteProductsUseCase newInstance(MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, MarketOrderWorker marketOrderWorker,
      CoroutineDispatcher dispatcher) {
    return new GetFavoriteProductsUseCase(marketRepositoryProvider, configurationRepository, marketOrderWorker, dispatcher);
  }
}
