/*
 * Builds SetChangeSlotUseCase objects from a return service repository and a CoroutineDispatcher,
 * both taken from stored Providers. The qualifier metadata names the qualifier carried by the
 * injected parameters, so the graph must bind a matching value. get() fetches both and forwards
 * them to newInstance, which calls the use case constructor.
 */
package com.dorvano.local.returnorder.domain.usecase;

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
public final class SetChangeSlotUseCase_Factory implements Factory<SetChangeSlotUseCase> {
  public final Provider<ArtisanReturnServiceRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SetChangeSlotUseCase_Factory(Provider<ArtisanReturnServiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetChangeSlotUseCase get() {
    // Both Providers are read anew on each call, repository first, so every use case gets whatever
    // the Providers return at that time.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SetChangeSlotUseCase_Factory create(
      Provider<ArtisanReturnServiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetChangeSlotUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static SetChangeSlotUseCase newInstance(ArtisanReturnServiceRepository repository,
      CoroutineDispatcher dispatcher) {
    // Parameter order, repository then dispatcher, must match the use case constructor.
    return new SetChangeSlotUseCase(repository, dispatcher);
  }
}
