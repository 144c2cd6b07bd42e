/*
 * Creates ArtisanRateCourierUseCase objects from a rate-order repository and a client repository.
 * get() resolves both providers and forwards them to newInstance, and create only wraps the
 * providers. The factory holds no instance, so each get() call yields a new use case.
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
public final class ArtisanRateCourierUseCase_Factory implements Factory<ArtisanRateCourierUseCase> {
  public final Provider<ArtisanRateOrderRepository> repositoryProvider;

  public final Provider<ClientRepository> clientProvider;

  public ArtisanRateCourierUseCase_Factory(Provider<ArtisanRateOrderRepository> repositoryProvider,
      Provider<ClientRepository> clientProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ArtisanRateCourierUseCase get() {
    // Both dependencies are fetched fresh from their providers here; sharing depends on the
    // providers' scope.
    return newInstance(repositoryProvider.get(), clientProvider.get());
  }

  public static ArtisanRateCourierUseCase_Factory create(
      Provider<ArtisanRateOrderRepository> repositoryProvider,
      Provider<ClientRepository> clientProvider) {
    return new ArtisanRateCourierUseCase_Factory(repositoryProvider, clientProvider);
  }

  /**
   * Lets callers that already hold the two repositories skip the providers entirely.
   */
  public static ArtisanRateCourierUseCase newInstance(ArtisanRateOrderRepository repository,
      ClientRepository client) {
    return new ArtisanRateCourierUseCase(repository, client);
  }
}
