/*
 * Builds GetSlottedDeliveryTimeInfoUseCase objects from a market repository provider, the
 * configuration and address repositories, and a dispatcher. On each get the four providers are
 * resolved in field order and handed to newInstance, which calls the constructor. No object is
 * cached, so every call returns a distinct use case.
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
 * The IO dispatcher qualifier listed here picks the CoroutineDispatcher binding that is injected.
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
public final class GetSlottedDeliveryTimeInfoUseCase_Factory implements Factory<GetSlottedDeliveryTimeInfoUseCase> {
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  // Of the factories in this package, only this one, the warehouse factory and the deeplink action
  // factory take an AddressRepository provider.
  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetSlottedDeliveryTimeInfoUseCase_Factory(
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
  public GetSlottedDeliveryTimeInfoUseCase get() {
    // Arguments are evaluated left to right, so the address provider is asked only after the
    // market and configuration providers succeed. Null results pass straight through.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), addressRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetSlottedDeliveryTimeInfoUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetSlottedDeliveryTimeInfoUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, addressRepositoryProvider, coroutineDispatcherProvider);
  }

  // Direct constructor path; the parameter order here must track the use case constructor.
  public static GetSlottedDeliveryTimeInfoUseCase newInstance(
      MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, AddressRepository addressRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new GetSlottedDeliveryTimeInfoUseCase(marketRepositoryProvider, configurationRepository, addressRepository, coroutineDispatcher);
  }
}
