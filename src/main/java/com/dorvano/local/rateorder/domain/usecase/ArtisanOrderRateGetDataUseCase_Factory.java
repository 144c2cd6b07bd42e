/*
 * Builds ArtisanOrderRateGetDataUseCase objects from four collaborators: an order repository plus
 * the configuration, address and client repositories. get() resolves each provider and hands the
 * four results to newInstance. create wraps the providers in a new factory. newInstance builds the
 * use case from objects the caller has already resolved. Nothing is cached here, so every get()
 * call constructs a separate use case.
 */
package com.dorvano.local.rateorder.domain.usecase;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirartisan.repository.ArtisanOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanOrderRateGetDataUseCase_Factory implements Factory<ArtisanOrderRateGetDataUseCase> {
  public final Provider<ArtisanOrderRepository> repositoryProvider;

  public final Provider<ConfigurationRepository> configurationProvider;

  public final Provider<AddressRepository> addressProvider;

  public final Provider<ClientRepository> clientProvider;

  public ArtisanOrderRateGetDataUseCase_Factory(Provider<ArtisanOrderRepository> repositoryProvider,
      Provider<ConfigurationRepository> configurationProvider,
      Provider<AddressRepository> addressProvider, Provider<ClientRepository> clientProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configurationProvider = configurationProvider;
    this.addressProvider = addressProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ArtisanOrderRateGetDataUseCase get() {
    // All four providers are queried again on each call, so whether the repositories are shared
    // between use cases depends only on how those providers are scoped.
    return newInstance(repositoryProvider.get(), configurationProvider.get(), addressProvider.get(), clientProvider.get());
  }

  public static ArtisanOrderRateGetDataUseCase_Factory create(
      Provider<ArtisanOrderRepository> repositoryProvider,
      Provider<ConfigurationRepository> configurationProvider,
      Provider<AddressRepository> addressProvider, Provider<ClientRepository> clientProvider) {
    return new ArtisanOrderRateGetDataUseCase_Factory(repositoryProvider, configurationProvider, addressProvider, clientProvider);
  }

  /**
   * Arguments are passed straight through in the use-case constructor's order: order repository,
   * configuration, address, client.
   */
  public static ArtisanOrderRateGetDataUseCase newInstance(ArtisanOrderRepository repository,
      ConfigurationRepository configuration, AddressRepository address,
      ClientRepository clientRepository) {
    return new ArtisanOrderRateGetDataUseCase(repository, configuration, address, clientRepository);
  }
}
