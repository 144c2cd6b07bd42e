/*
 * Produces ArtisanRateShopUseCase objects from a rate-order repository and a client repository.
 * create stores the two providers, and get() resolves them and passes the results to newInstance.
 * No result is kept, so repeated get() calls construct separate use cases.
 */
package com.dorvano.local.rateorder.domain.usecase;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.local.rateorder.domain.repository.ArtisanRateOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanRateShopUseCase_Factory implements Factory<ArtisanRateShopUseCase> {
  public final Provider<ArtisanRateOrderRepository> repositoryProvider;

  public final Provider<ClientRepository> clientProvider;

  public ArtisanRateShopUseCase_Factory(Provider<ArtisanRateOrderRepository> repositoryProvider,
      Provider<ClientRepository> clientProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ArtisanRateShopUseCase get() {
    // Each call resolves both providers again before constructing the use case.
    return newInstance(repositoryProvider.get(), clientProvider.get());
  }

  public static ArtisanRateShopUseCase_Factory create(
      Provider<ArtisanRateOrderRepository> repositoryProvider,
      Provider<ClientRepository> clientProvider) {
    return new ArtisanRateShopUseCase_Factory(repositoryProvider, clientProvider);
  }

  /**
   * Direct construction path for callers that already have both repositories resolved.
   */
  public static ArtisanRateShopUseCase newInstance(ArtisanRateOrderRepository repository,
      ClientRepository client) {
    return new ArtisanRateShopUseCase(repository, client);
  }
}
