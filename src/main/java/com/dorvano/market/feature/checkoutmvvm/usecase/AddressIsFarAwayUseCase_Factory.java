/*
 * Builds AddressIsFarAwayUseCase instances for Dagger from five dependencies: a coroutine
 * dispatcher, client, configuration and address repositories, and a location helper. The component
 * wires in one provider per dependency through create. Every get resolves all five providers and
 * passes the results, in constructor order, to newInstance, which calls the use case constructor.
 * The factory holds no state besides the five final provider fields.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope metadata is empty, so this factory caches nothing itself. The qualifier metadata names
 * the qualifier that the component must match when it binds one of the constructor's dependencies.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressIsFarAwayUseCase_Factory implements Factory<AddressIsFarAwayUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public AddressIsFarAwayUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public AddressIsFarAwayUseCase get() {
    // The providers are resolved left to right before any construction happens. A null provider
    // stored by the constructor, which does no checks, fails only here, with a
    // NullPointerException.
    return newInstance(dispatcherProvider.get(), clientRepositoryProvider.get(), configurationRepositoryProvider.get(), addressRepositoryProvider.get(), locationHelperProvider.get());
  }

  public static AddressIsFarAwayUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider) {
    return new AddressIsFarAwayUseCase_Factory(dispatcherProvider, clientRepositoryProvider, configurationRepositoryProvider, addressRepositoryProvider, locationHelperProvider);
  }

  // Builds the use case from ready instances without going through providers. get delegates here
  // so that construction lives in one place. Because all five parameter types differ, a mismatch
  // in order with the use case constructor fails at compile time.
  public static AddressIsFarAwayUseCase newInstance(CoroutineDispatcher dispatcher,
      ClientRepository clientRepository, ConfigurationRepository configurationRepository,
      AddressRepository addressRepository, LocationHelper locationHelper) {
    return new AddressIsFarAwayUseCase(dispatcher, clientRepository, configurationRepository, addressRepository, locationHelper);
  }
}
