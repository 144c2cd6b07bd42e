package com.dorvano.moov.vehiclesandprices;

import com.dorvano.moov.vehiclesandprices.impl.domain.repository.VehiclesAndPricesRepository;
import com.dorvano.moov.vehiclesandprices.impl.domain.usecase.GetVehicleAndPricesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies GetVehicleAndPricesUseCase with no scope, so nothing here caches the result and each
 * get() calls the FeatureModule method again. The IODispatcher qualifier decides which dispatcher
 * binding feeds dispatcherProvider.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.moov.core.api.IODispatcher")
@DaggerGenerated
public final class FeatureModule_ProvideGetVehicleAndPricesUseCaseFactory implements Factory<GetVehicleAndPricesUseCase> {
  public final Provider<VehiclesAndPricesRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FeatureModule_ProvideGetVehicleAndPricesUseCaseFactory(
      Provider<VehiclesAndPricesRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetVehicleAndPricesUseCase get() {
    // Both providers are resolved on every call, so repository and dispatcher follow their own
    // bindings' scopes.
    return provideGetVehicleAndPricesUseCase(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FeatureModule_ProvideGetVehicleAndPricesUseCaseFactory create(
      Provider<VehiclesAndPricesRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FeatureModule_ProvideGetVehicleAndPricesUseCaseFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static GetVehicleAndPricesUseCase provideGetVehicleAndPricesUseCase(VehiclesAndPricesRepository repository,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideGetVehicleAndPricesUseCase(repository, dispatcher));
  }
}
