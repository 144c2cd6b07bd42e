/*
 * Produces MarketExecuteDeeplinkActionUseCase objects from the configuration, client, address and
 * environment repositories. Each get call resolves the four providers in field order and passes
 * the values through newInstance to the constructor, so every call gives a new use case. No
 * dispatcher is injected here, and the qualifier metadata is empty.
 */
package com.dorvano.market.domain.usecase.home;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No qualifiers are listed, so every dependency is matched by its type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarketExecuteDeeplinkActionUseCase_Factory implements Factory<MarketExecuteDeeplinkActionUseCase> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  // Of the factories in this package, only this one takes the EnvironmentRepository.
  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public MarketExecuteDeeplinkActionUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public MarketExecuteDeeplinkActionUseCase get() {
    // Evaluated left to right: configuration, then client, address and environment. A throw from
    // any provider aborts construction after the earlier providers have run, and null values reach
    // the constructor unchecked.
    return newInstance(configurationRepositoryProvider.get(), clientRepositoryProvider.get(), addressRepositoryProvider.get(), environmentRepositoryProvider.get());
  }

  public static MarketExecuteDeeplinkActionUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    return new MarketExecuteDeeplinkActionUseCase_Factory(configurationRepositoryProvider, clientRepositoryProvider, addressRepositoryProvider, environmentRepositoryProvider);
  }

  // Direct construction from four ready repositories; the order must match the use case
  // constructor.
  public static MarketExecuteDeeplinkActionUseCase newInstance(
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      AddressRepository addressRepository, EnvironmentRepository environmentRepository) {
    return new MarketExecuteDeeplinkActionUseCase(configurationRepository, clientRepository, addressRepository, environmentRepository);
  }
}
