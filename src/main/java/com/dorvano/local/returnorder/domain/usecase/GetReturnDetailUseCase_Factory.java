/*
 * Creates GetReturnDetailUseCase objects from a return service repository, a return detail UI
 * model mapper and a CoroutineDispatcher, each held in a Provider. The qualifier metadata names
 * the qualifier carried by the injected parameters, so the graph must supply a matching binding.
 * get() reads the three Providers and forwards their values to newInstance, which calls the use
 * case constructor.
 */
package com.dorvano.local.returnorder.domain.usecase;

import com.dorvano.local.returnorder.domain.mapper.ArtisanReturnDetailUIModelDataMapper;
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
public final class GetReturnDetailUseCase_Factory implements Factory<GetReturnDetailUseCase> {
  public final Provider<ArtisanReturnServiceRepository> repositoryProvider;

  public final Provider<ArtisanReturnDetailUIModelDataMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetReturnDetailUseCase_Factory(Provider<ArtisanReturnServiceRepository> repositoryProvider,
      Provider<ArtisanReturnDetailUIModelDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetReturnDetailUseCase get() {
    // All three Providers are read on every call, in repository, mapper, dispatcher order,
    // matching newInstance's parameter list.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static GetReturnDetailUseCase_Factory create(
      Provider<ArtisanReturnServiceRepository> repositoryProvider,
      Provider<ArtisanReturnDetailUIModelDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetReturnDetailUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  public static GetReturnDetailUseCase newInstance(ArtisanReturnServiceRepository repository,
      ArtisanReturnDetailUIModelDataMapper mapper, CoroutineDispatcher dispatcher) {
    // Callers holding the three dependencies can build the use case directly and skip the
    // Providers.
    return new GetReturnDetailUseCase(repository, mapper, dispatcher);
  }
}
