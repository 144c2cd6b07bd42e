/*
 * Builds DetailForMainMapFeeUseCase objects from a market repository provider, configuration and
 * address repositories, and a coroutine dispatcher. It stores the providers untouched and only
 * resolves them inside get(). The resolved objects are forwarded to newInstance, which alone calls
 * the use case constructor. Each get() therefore gives a fresh use case, and the combined main map
 * factory in this document depends on this type.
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
 * The dispatcher is whichever binding carries this qualifier. With no scope named, repeated
 * injections can each trigger a new get().
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailForMainMapFeeUseCase_Factory implements Factory<DetailForMainMapFeeUseCase> {
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Stores the four providers without calling them, so constructing this factory never creates a
  // repository or dispatcher.
  public DetailForMainMapFeeUseCase_Factory(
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
  public DetailForMainMapFeeUseCase get() {
    // Providers are asked left to right: market repository provider, configuration, address,
    // dispatcher. An exception from one stops the rest and leaves no half-built use case.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), addressRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static DetailForMainMapFeeUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new DetailForMainMapFeeUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, addressRepositoryProvider, coroutineDispatcherProvider);
  }

  // Direct path for callers that already hold the four objects; no provider is involved.
  public static DetailForMainMapFeeUseCase newInstance(
      MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, AddressRepository addressRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new DetailForMainMapFeeUseCase(marketRepositoryProvider, configurationRepository, addressRepository, coroutineDispatcher);
  }
}
