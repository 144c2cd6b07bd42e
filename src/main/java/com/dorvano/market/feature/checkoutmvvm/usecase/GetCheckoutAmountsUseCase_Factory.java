/*
 * Builds GetCheckoutAmountsUseCase instances for Dagger from four dependencies: a
 * MarketRepositoryProvider, configuration and address repositories, and a coroutine dispatcher.
 * create captures one provider for each. Every get resolves all four in constructor order and
 * forwards them to newInstance, which calls the use case constructor. Nothing is cached, so each
 * request produces a fresh use case.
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
 * No scope is recorded here. The qualifier metadata names the qualifier that the component must
 * satisfy when it supplies one of the constructor's dependencies.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCheckoutAmountsUseCase_Factory implements Factory<GetCheckoutAmountsUseCase> {
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCheckoutAmountsUseCase_Factory(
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
  public GetCheckoutAmountsUseCase get() {
    // The four providers are called in the same order as the constructor parameters, market
    // repository first and dispatcher last. If any provider field is null, this line throws before
    // construction.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), addressRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCheckoutAmountsUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCheckoutAmountsUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, addressRepositoryProvider, dispatcherProvider);
  }

  // Shared by get and by any caller holding ready instances. The argument order must match the use
  // case constructor, and the four distinct types make a mismatch a compile error.
  public static GetCheckoutAmountsUseCase newInstance(
      MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, AddressRepository addressRepository,
      CoroutineDispatcher dispatcher) {
    return new GetCheckoutAmountsUseCase(marketRepositoryProvider, configurationRepository, addressRepository, dispatcher);
  }
}
