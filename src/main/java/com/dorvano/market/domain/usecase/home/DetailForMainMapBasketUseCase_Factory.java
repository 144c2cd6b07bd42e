/*
 * Builds DetailForMainMapBasketUseCase objects from a market repository provider, configuration
 * and address repositories, and a coroutine dispatcher. The constructor keeps the four providers
 * as given. Each get() resolves them once, in parameter order, and passes the results to
 * newInstance. No instance is kept, so each get() returns a new use case; the fee and ETA
 * factories in this document wire the same four dependency types.
 */
package com.dorvano.market.domain.usecase.home;

import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher is taken from the binding under this qualifier. Because no scope is named, Dagger
 * may call get() once for every place the use case is injected.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailForMainMapBasketUseCase_Factory implements Factory<DetailForMainMapBasketUseCase> {
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // No null checks are made here. A null provider is only noticed, as a NullPointerException, when
  // get() calls it.
  public DetailForMainMapBasketUseCase_Factory(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public DetailForMainMapBasketUseCase get() {
    // If any provider throws, the providers later in the argument list are not called and no use
    // case is created.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), addressRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static DetailForMainMapBasketUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new DetailForMainMapBasketUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, addressRepositoryProvider, coroutineDispatcherProvider);
  }

  // Takes already resolved objects in the same order as the constructor, so a caller holding them
  // needs no providers at all.
  public static DetailForMainMapBasketUseCase newInstance(
      MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, AddressRepository addressRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new DetailForMainMapBasketUseCase(marketRepositoryProvider, configurationRepository, addressRepository, coroutineDispatcher);
  }
}
