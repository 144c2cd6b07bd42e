/*
 * Supplies the vehicle-detail use case to Dagger from three providers: the repository, the
 * vehicle-detail mapper and a coroutine dispatcher. create wraps the providers in a factory. get
 * pulls one value from each provider and passes them to newInstance, which calls the use case
 * constructor.
 */
package com.dorvano.getirmoov.domain.usecase.home;

import com.dorvano.getirmoov.domain.mapper.MoovVehicleDetailUIMapper;
import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata leaves the binding unscoped. The qualifier metadata names the one
 * qualifier carried by an injected dependency, so the graph must bind a value under that
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetVehicleDetailUseCase_Factory implements Factory<GetVehicleDetailUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<MoovVehicleDetailUIMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Only stores the providers; no dependency is resolved until get runs.
  public GetVehicleDetailUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<MoovVehicleDetailUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Each call asks every provider once, in constructor order, and returns a new use case, so
  // nothing is cached at this level.
  @Override
  public GetVehicleDetailUseCase get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static GetVehicleDetailUseCase_Factory create(
      Provider<MoovRepository> repositoryProvider, Provider<MoovVehicleDetailUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetVehicleDetailUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  // Argument order mirrors the use case constructor, so changing that constructor means changing
  // this call and get together.
  public static GetVehicleDetailUseCase newInstance(MoovRepository repository,
      MoovVehicleDetailUIMapper mapper, CoroutineDispatcher dispatcher) {
    return new GetVehicleDetailUseCase(repository, mapper, dispatcher);
  }
}
