/*
 * Supplies GetClientUseCase instances by combining a ClientRepository with a coroutine dispatcher.
 * create stores the providers. get resolves both and passes them to newInstance, which runs the
 * constructor. The same ClientRepository type is also required by GetFilterQueryUseCase_Factory.
 */
package com.dorvano.food.domain.usecases.common;

import com.dorvano.common.repository.ClientRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetClientUseCase_Factory implements Factory<GetClientUseCase> {
  public final Provider<ClientRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetClientUseCase_Factory(Provider<ClientRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetClientUseCase get() {
    // Builds a separate use case per call; the factory itself keeps no instance.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetClientUseCase_Factory create(Provider<ClientRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetClientUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  // Arguments reach the constructor positionally, repository before dispatcher.
  public static GetClientUseCase newInstance(ClientRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetClientUseCase(repository, dispatcher);
  }
}
