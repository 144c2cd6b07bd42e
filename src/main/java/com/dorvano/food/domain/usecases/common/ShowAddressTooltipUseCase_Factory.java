/*
 * Supplies ShowAddressTooltipUseCase objects built from five dependencies: a location helper,
 * client, configuration and address repositories, and a coroutine dispatcher. The constructor
 * keeps one provider per dependency, and get() resolves all five in a fixed order. newInstance
 * then passes them positionally to the use case constructor, so the order in create, the
 * constructor, get and newInstance must stay identical.
 */
package com.dorvano.food.domain.usecases.common;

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
 * Unscoped, so each get() yields a fresh use case; the recorded qualifier points
 * dispatcherProvider at the GetirIoDispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShowAddressTooltipUseCase_Factory implements Factory<ShowAddressTooltipUseCase> {
  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // This parameter order is the order create() passes the providers in. Their types all differ, so
  // swapping two would fail to compile rather than mis-wire silently.
  public ShowAddressTooltipUseCase_Factory(Provider<LocationHelper> locationHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.locationHelperProvider = locationHelperProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ShowAddressTooltipUseCase get() {
    // Five lookups run left to right: location helper, client, configuration, address repository,
    // dispatcher. An exception from any binding stops construction before the use case exists.
    return newInstance(locationHelperProvider.get(), clientRepositoryProvider.get(), configurationRepositoryProvider.get(), addressRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ShowAddressTooltipUseCase_Factory create(
      Provider<LocationHelper> locationHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ShowAddressTooltipUseCase_Factory(locationHelperProvider, clientRepositoryProvider, configurationRepositoryProvider, addressRepositoryProvider, dispatcherProvider);
  }

  // Takes resolved values directly, letting a caller build the use case without any providers.
  public static ShowAddressTooltipUseCase newInstance(LocationHelper locationHelper,
      ClientRepository clientRepository, ConfigurationRepository configurationRepository,
      AddressRepository addressRepository, CoroutineDispatcher dispatcher) {
    return new ShowAddressTooltipUseCase(locationHelper, clientRepository, configurationRepository, addressRepository, dispatcher);
  }
}
