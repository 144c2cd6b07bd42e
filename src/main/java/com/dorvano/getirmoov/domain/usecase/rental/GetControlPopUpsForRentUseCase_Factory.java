/*
 * Supplies GetControlPopUpsForRentUseCase objects to Dagger, built from providers of a
 * MoovRepository, a MoovControlPopupsForRentUIMapper and a CoroutineDispatcher. The providers are
 * stored at construction and only read in get. get forwards the resolved values to newInstance,
 * which makes the actual constructor call.
 */
package com.dorvano.getirmoov.domain.usecase.rental;

import com.dorvano.getirmoov.domain.mapper.MoovControlPopupsForRentUIMapper;
import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata means no scope annotation, so the use case is not cached. The qualifier
 * entry shows that a constructor parameter is bound through GetirIoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetControlPopUpsForRentUseCase_Factory implements Factory<GetControlPopUpsForRentUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<MoovControlPopupsForRentUIMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetControlPopUpsForRentUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<MoovControlPopupsForRentUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetControlPopUpsForRentUseCase get() {
    // Each call produces a new use case.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static GetControlPopUpsForRentUseCase_Factory create(
      Provider<MoovRepository> repositoryProvider,
      Provider<MoovControlPopupsForRentUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetControlPopUpsForRentUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  /**
   * Allows direct construction from already resolved instances, bypassing the providers. The
   * parameters follow the constructor's order by position.
   */
  public static GetControlPopUpsForRentUseCase newInstance(MoovRepository repository,
      MoovControlPopupsForRentUIMapper mapper, CoroutineDispatcher dispatcher) {
    return new GetControlPopUpsForRentUseCase(repository, mapper, dispatcher);
  }
}
