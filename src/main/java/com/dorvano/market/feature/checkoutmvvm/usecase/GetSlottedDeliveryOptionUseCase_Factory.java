/*
 * Produces GetSlottedDeliveryOptionUseCase instances for Dagger from four dependencies: a
 * MarketRepositoryProvider, configuration and address repositories, and a coroutine dispatcher.
 * create stores one provider per dependency. Each get resolves the four in constructor order and
 * passes them to newInstance, which invokes the use case constructor. The factory holds only the
 * providers, so repeated get calls return distinct use cases.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase;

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
 * The empty scope means this factory itself caches no instance. The qualifier metadata names the
 * qualifier that one of the constructor's dependencies is bound under.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSlottedDeliveryOptionUseCase_Factory implements Factory<GetSlottedDeliveryOptionUseCase> {
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetSlottedDeliveryOptionUseCase_Factory(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSlottedDeliveryOptionUseCase get() {
    // The providers are called left to right, market repository first and dispatcher last. If one
    // throws, the use case is not built. A null provider field raises a NullPointerException here.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), addressRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetSlottedDeliveryOptionUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSlottedDeliveryOptionUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, addressRepositoryProvider, dispatcherProvider);
  }

  // Both get and code holding ready instances build the use case here. Keep the parameter order in
  // step with the constructor; the four distinct types make a mismatch a compile error.
  public static GetSlottedDeliveryOptionUseCase newInstance(
      MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, AddressRepository addressRepository,
      CoroutineDispatcher dispatcher) {
    return new GetSlottedDeliveryOptionUseCase(marketRepositoryProvider, configurationRepository, addressRepository, dispatcher);
  }
}
