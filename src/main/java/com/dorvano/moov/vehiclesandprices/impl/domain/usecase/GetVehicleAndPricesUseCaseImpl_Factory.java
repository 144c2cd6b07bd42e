/*
 * Builds GetVehicleAndPricesUseCaseImpl instances for Dagger from a repository provider and a
 * coroutine dispatcher provider. get() pulls one value from each provider on every call and passes
 * both to newInstance, so whether instances are shared depends on how the providers are scoped,
 * not on this class.
 */
package com.dorvano.moov.vehiclesandprices.impl.domain.usecase;

import com.dorvano.moov.vehiclesandprices.impl.domain.repository.VehiclesAndPricesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetVehicleAndPricesUseCaseImpl_Factory implements Factory<GetVehicleAndPricesUseCaseImpl> {
  public final Provider<VehiclesAndPricesRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetVehicleAndPricesUseCaseImpl_Factory(
      Provider<VehiclesAndPricesRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetVehicleAndPricesUseCaseImpl get() {
    // Queries both providers on each call, repository first and then dispatcher; nothing is cached
    // here.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetVehicleAndPricesUseCaseImpl_Factory create(
      Provider<VehiclesAndPricesRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetVehicleAndPricesUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold both dependencies and have no
   * providers.
   */
  public static GetVehicleAndPricesUseCaseImpl newInstance(VehiclesAndPricesRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetVehicleAndPricesUseCaseImpl(repository, dispatcher);
  }
}
