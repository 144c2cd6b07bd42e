/*
 * Supplies GetDriverCancellationToleratedMessageUseCase objects to the injector from three stored
 * providers: a dialog message repository, a coroutine dispatcher and a Gson instance. The create
 * method wraps the providers in a new factory, and get resolves them in repository, dispatcher,
 * Gson order before passing them through newInstance to the use case constructor.
 */
package com.dorvano.getirtaxi.domain.usecase.dialog;

import com.dorvano.getirtaxi.domain.repository.DialogMessageRepository;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class GetDriverCancellationToleratedMessageUseCase_Factory implements Factory<GetDriverCancellationToleratedMessageUseCase> {
  public final Provider<DialogMessageRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<Gson> gsonProvider;

  public GetDriverCancellationToleratedMessageUseCase_Factory(
      Provider<DialogMessageRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Gson> gsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetDriverCancellationToleratedMessageUseCase get() {
    // No result is cached here, so two calls give two distinct use case objects even when the
    // providers return the same dependencies.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get(), gsonProvider.get());
  }

  public static GetDriverCancellationToleratedMessageUseCase_Factory create(
      Provider<DialogMessageRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Gson> gsonProvider) {
    return new GetDriverCancellationToleratedMessageUseCase_Factory(repositoryProvider, dispatcherProvider, gsonProvider);
  }

  /**
   * The argument order matches the use case constructor exactly, so a new parameter must be added
   * both here and in get.
   */
  public static GetDriverCancellationToleratedMessageUseCase newInstance(
      DialogMessageRepository repository, CoroutineDispatcher dispatcher, Gson gson) {
    return new GetDriverCancellationToleratedMessageUseCase(repository, dispatcher, gson);
  }
}
