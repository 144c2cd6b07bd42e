/*
 * Supplies GetDriverCancellationUnfairMessageUseCase objects to the injector, built from a dialog
 * message repository, a coroutine dispatcher and a Gson instance. Three providers are held in
 * final fields; each get call reads them once, in field order, and forwards the values to
 * newInstance, which calls the use case constructor.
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
public final class GetDriverCancellationUnfairMessageUseCase_Factory implements Factory<GetDriverCancellationUnfairMessageUseCase> {
  public final Provider<DialogMessageRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<Gson> gsonProvider;

  public GetDriverCancellationUnfairMessageUseCase_Factory(
      Provider<DialogMessageRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Gson> gsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetDriverCancellationUnfairMessageUseCase get() {
    // Each call creates a fresh use case; any sharing comes only from what the providers
    // themselves return.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get(), gsonProvider.get());
  }

  /**
   * Static entry point used instead of the constructor; it adds nothing beyond storing the
   * providers.
   */
  public static GetDriverCancellationUnfairMessageUseCase_Factory create(
      Provider<DialogMessageRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Gson> gsonProvider) {
    return new GetDriverCancellationUnfairMessageUseCase_Factory(repositoryProvider, dispatcherProvider, gsonProvider);
  }

  public static GetDriverCancellationUnfairMessageUseCase newInstance(
      DialogMessageRepository repository, CoroutineDispatcher dispatcher, Gson gson) {
    return new GetDriverCancellationUnfairMessageUseCase(repository, dispatcher, gson);
  }
}
