/*
 * Supplies GetReturnInfoRequestUseCase objects built from a return service repository, a return
 * request info UI model mapper and a CoroutineDispatcher, each taken from a stored Provider. The
 * qualifier metadata names the qualifier the injected parameters carry, so the graph needs a
 * binding under that qualifier. The constructor stores the Providers, create() wraps it, and get()
 * passes fresh Provider values to newInstance.
 */
package com.dorvano.local.returnorder.domain.usecase;

import com.dorvano.local.returnorder.domain.mapper.ArtisanReturnRequestInfoUIModelMapper;
import com.dorvano.local.returnorder.domain.repository.ArtisanReturnServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@ScopeMetadata
public final class GetReturnInfoRequestUseCase_Factory implements Factory<GetReturnInfoRequestUseCase> {
  public final Provider<ArtisanReturnServiceRepository> repositoryProvider;

  public final Provider<ArtisanReturnRequestInfoUIModelMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetReturnInfoRequestUseCase_Factory(
      Provider<ArtisanReturnServiceRepository> repositoryProvider,
      Provider<ArtisanReturnRequestInfoUIModelMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetReturnInfoRequestUseCase get() {
    // Each call reads the repository, mapper and dispatcher Providers once, in that order, so any
    // sharing of those objects between use cases is decided by the Providers.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static GetReturnInfoRequestUseCase_Factory create(
      Provider<ArtisanReturnServiceRepository> repositoryProvider,
      Provider<ArtisanReturnRequestInfoUIModelMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetReturnInfoRequestUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  public static GetReturnInfoRequestUseCase newInstance(ArtisanReturnServiceRepository repository,
      ArtisanReturnRequestInfoUIModelMapper mapper, CoroutineDispatcher dispatcher) {
    // Argument order here follows the use case constructor; reordering these parameters would need
    // matching changes in get().
    return new GetReturnInfoRequestUseCase(repository, mapper, dispatcher);
  }
}
