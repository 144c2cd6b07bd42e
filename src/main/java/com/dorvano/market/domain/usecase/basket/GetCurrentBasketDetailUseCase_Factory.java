/*
 * Builds GetCurrentBasketDetailUseCase objects for Dagger from four dependencies: a market
 * repository provider, an address repository, a configuration repository and a coroutine
 * dispatcher. The constructor, or create, stores one provider per dependency. Each get call
 * resolves those providers and passes the values to newInstance, which calls the use case
 * constructor directly. Apart from the stored providers, no state carries over between calls.
 */
package com.dorvano.market.domain.usecase.basket;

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
 * The scope metadata is empty, so nothing here caches a use case and every get call returns a new
 * one. The qualifier metadata records the single qualifier that one of the dependency bindings
 * carries.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCurrentBasketDetailUseCase_Factory implements Factory<GetCurrentBasketDetailUseCase> {
  // The provider is kept unresolved, so each get call asks it again instead of reusing a
  // repository captured when the factory was built.
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetCurrentBasketDetailUseCase_Factory(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetCurrentBasketDetailUseCase get() {
    // The providers are resolved left to right in the constructor's parameter order. If one
    // throws, the call ends before any use case exists.
    return newInstance(marketRepositoryProvider.get(), addressRepositoryProvider.get(), configurationRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetCurrentBasketDetailUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetCurrentBasketDetailUseCase_Factory(marketRepositoryProvider, addressRepositoryProvider, configurationRepositoryProvider, coroutineDispatcherProvider);
  }

  // Builds the use case from dependencies the caller already holds, with no providers involved.
  // The arguments must keep the order of the use case constructor.
  public static GetCurrentBasketDetailUseCase newInstance(
      MarketRepositoryProvider marketRepositoryProvider, AddressRepository addressRepository,
      ConfigurationRepository configurationRepository, CoroutineDispatcher coroutineDispatcher) {
    return new GetCurrentBasketDetailUseCase(marketRepositoryProvider, addressRepository, configurationRepository, coroutineDispatcher);
  }
}
