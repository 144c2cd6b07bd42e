/*
 * Builds GetVehiclePreRentInfoUseCase instances for Dagger's object graph. It draws on a
 * MoovRepository, a MoovVehiclePreRentInfoUIMapper and a CoroutineDispatcher, each held as a
 * provider. create, or the constructor, stores the providers once. get then resolves them on
 * demand and forwards the resolved objects to newInstance, which calls the use case constructor in
 * the same argument order.
 */
package com.dorvano.getirmoov.domain.usecase.rental;

import com.dorvano.getirmoov.domain.mapper.MoovVehiclePreRentInfoUIMapper;
import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger reads the listed qualifier to choose which dispatcher binding to supply. No scope is
 * recorded, so each get yields a separate object.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetVehiclePreRentInfoUseCase_Factory implements Factory<GetVehiclePreRentInfoUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<MoovVehiclePreRentInfoUIMapper> vehiclePreRentInfoMapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetVehiclePreRentInfoUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<MoovVehiclePreRentInfoUIMapper> vehiclePreRentInfoMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.vehiclePreRentInfoMapperProvider = vehiclePreRentInfoMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetVehiclePreRentInfoUseCase get() {
    // The providers are resolved in argument order: repository, then mapper, then dispatcher. A
    // new use case is built on every call, and whatever each provider returns is passed as-is.
    return newInstance(repositoryProvider.get(), vehiclePreRentInfoMapperProvider.get(), dispatcherProvider.get());
  }

  /**
   * Does the same as the public constructor and exists as a static entry point.
   */
  public static GetVehiclePreRentInfoUseCase_Factory create(
      Provider<MoovRepository> repositoryProvider,
      Provider<MoovVehiclePreRentInfoUIMapper> vehiclePreRentInfoMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetVehiclePreRentInfoUseCase_Factory(repositoryProvider, vehiclePreRentInfoMapperProvider, dispatcherProvider);
  }

  /**
   * Bypasses the providers entirely, so a caller such as a test can pass ready-made dependencies.
   */
  public static GetVehiclePreRentInfoUseCase newInstance(MoovRepository repository,
      MoovVehiclePreRentInfoUIMapper vehiclePreRentInfoMapper, CoroutineDispatcher dispatcher) {
    return new GetVehiclePreRentInfoUseCase(repository, vehiclePreRentInfoMapper, dispatcher);
  }
}
