/*
 * Creates SetDeliveryServiceUseCase objects from a return service repository, a set delivery
 * service UI model mapper and a CoroutineDispatcher, each held in a Provider. The qualifier
 * metadata names the qualifier the injected parameters carry, so the graph must bind a matching
 * value. The constructor stores the Providers, create() wraps it, and get() passes the Provider
 * values to newInstance.
 */
package com.dorvano.local.returnorder.domain.usecase;

import com.dorvano.local.returnorder.domain.mapper.ArtisanSetDeliveryServiceUIModelMapper;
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
public final class SetDeliveryServiceUseCase_Factory implements Factory<SetDeliveryServiceUseCase> {
  public final Provider<ArtisanReturnServiceRepository> repositoryProvider;

  public final Provider<ArtisanSetDeliveryServiceUIModelMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SetDeliveryServiceUseCase_Factory(
      Provider<ArtisanReturnServiceRepository> repositoryProvider,
      Provider<ArtisanSetDeliveryServiceUIModelMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetDeliveryServiceUseCase get() {
    // Each call reads the repository, mapper and dispatcher Providers in that order; the mapper
    // itself needs a slot mapper from its own Provider when it is built.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static SetDeliveryServiceUseCase_Factory create(
      Provider<ArtisanReturnServiceRepository> repositoryProvider,
      Provider<ArtisanSetDeliveryServiceUIModelMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetDeliveryServiceUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  public static SetDeliveryServiceUseCase newInstance(ArtisanReturnServiceRepository repository,
      ArtisanSetDeliveryServiceUIModelMapper mapper, CoroutineDispatcher dispatcher) {
    // Lets tests or manual wiring build the use case directly from three ready objects without any
    // Providers.
    return new SetDeliveryServiceUseCase(repository, mapper, dispatcher);
  }
}
