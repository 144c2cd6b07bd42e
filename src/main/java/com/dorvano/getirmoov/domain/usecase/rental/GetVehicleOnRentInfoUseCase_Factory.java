/*
 * Builds GetVehicleOnRentInfoUseCase objects for Dagger from three dependencies: a MoovRepository,
 * a MoovVehicleOnRentInfoUIMapper and a CoroutineDispatcher. The factory is built once with a
 * provider for each dependency, through create or the constructor. Each call to get then asks
 * every provider for a value and passes the three results to newInstance, which runs the use case
 * constructor.
 */
package com.dorvano.getirmoov.domain.usecase.rental;

import com.dorvano.getirmoov.domain.mapper.MoovVehicleOnRentInfoUIMapper;
import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier named here tells Dagger that an injected parameter needs that specific qualified
 * binding rather than any CoroutineDispatcher. The empty scope metadata means no scope applies, so
 * no instance is cached.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetVehicleOnRentInfoUseCase_Factory implements Factory<GetVehicleOnRentInfoUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<MoovVehicleOnRentInfoUIMapper> vehicleOnRentInfoMapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetVehicleOnRentInfoUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<MoovVehicleOnRentInfoUIMapper> vehicleOnRentInfoMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.vehicleOnRentInfoMapperProvider = vehicleOnRentInfoMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetVehicleOnRentInfoUseCase get() {
    // Every call asks the providers again, from left to right, and builds a new use case. Results
    // go straight to the constructor without null checks.
    return newInstance(repositoryProvider.get(), vehicleOnRentInfoMapperProvider.get(), dispatcherProvider.get());
  }

  public static GetVehicleOnRentInfoUseCase_Factory create(
      Provider<MoovRepository> repositoryProvider,
      Provider<MoovVehicleOnRentInfoUIMapper> vehicleOnRentInfoMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetVehicleOnRentInfoUseCase_Factory(repositoryProvider, vehicleOnRentInfoMapperProvider, dispatcherProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the use case without going
   * through providers.
   */
  public static GetVehicleOnRentInfoUseCase newInstance(MoovRepository repository,
      MoovVehicleOnRentInfoUIMapper vehicleOnRentInfoMapper, CoroutineDispatcher dispatcher) {
    return new GetVehicleOnRentInfoUseCase(repository, vehicleOnRentInfoMapper, dispatcher);
  }
}
