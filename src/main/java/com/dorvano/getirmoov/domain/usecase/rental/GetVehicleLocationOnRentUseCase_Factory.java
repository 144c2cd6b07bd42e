/*
 * Supplies GetVehicleLocationOnRentUseCase instances to Dagger from providers of a MoovRepository,
 * a MoovVehicleLocationOnRentUIMapper and a CoroutineDispatcher. create or the constructor stores
 * the providers, and get resolves each one. newInstance then calls the use case constructor with
 * the results.
 */
package com.dorvano.getirmoov.domain.usecase.rental;

import com.dorvano.getirmoov.domain.mapper.MoovVehicleLocationOnRentUIMapper;
import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetVehicleLocationOnRentUseCase_Factory implements Factory<GetVehicleLocationOnRentUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<MoovVehicleLocationOnRentUIMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Dependencies are not resolved here. A null provider is stored as is and fails with a
   * NullPointerException when get reaches it.
   */
  public GetVehicleLocationOnRentUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<MoovVehicleLocationOnRentUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetVehicleLocationOnRentUseCase get() {
    // Resolves the repository, mapper and dispatcher in that order and builds a new use case per
    // call.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static GetVehicleLocationOnRentUseCase_Factory create(
      Provider<MoovRepository> repositoryProvider,
      Provider<MoovVehicleLocationOnRentUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetVehicleLocationOnRentUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  /**
   * Arguments reach the constructor by position, so any reordering must be made on both sides.
   */
  public static GetVehicleLocationOnRentUseCase newInstance(MoovRepository repository,
      MoovVehicleLocationOnRentUIMapper mapper, CoroutineDispatcher dispatcher) {
    return new GetVehicleLocationOnRentUseCase(repository, mapper, dispatcher);
  }
}
