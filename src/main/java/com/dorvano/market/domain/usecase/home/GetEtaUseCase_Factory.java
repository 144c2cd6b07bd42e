/*
 * Builds GetEtaUseCase objects from a market repository provider, configuration and address
 * repositories, and a coroutine dispatcher. The same four dependency types feed the two main map
 * detail factories in this document. The constructor stores the providers. get() resolves them in
 * order and hands the results to newInstance, the only place the use case constructor is called.
 * Nothing is cached, so each get() gives a fresh use case.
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
 * The dispatcher is taken from the binding under this qualifier, and no scope is named for the use
 * case.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetEtaUseCase_Factory implements Factory<GetEtaUseCase> {
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Storing providers instead of instances delays creation of every dependency until a use case is
  // requested.
  public GetEtaUseCase_Factory(Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetEtaUseCase get() {
    // Left-to-right evaluation means that if the configuration provider throws, the address
    // repository and dispatcher are never requested and no use case is built.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), addressRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetEtaUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetEtaUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, addressRepositoryProvider, coroutineDispatcherProvider);
  }

  // Direct construction path for callers that already hold the four objects.
  public static GetEtaUseCase newInstance(MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, AddressRepository addressRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new GetEtaUseCase(marketRepositoryProvider, configurationRepository, addressRepository, coroutineDispatcher);
  }
}
