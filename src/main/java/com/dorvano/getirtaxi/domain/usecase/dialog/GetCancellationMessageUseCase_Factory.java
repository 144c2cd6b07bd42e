/*
 * Supplies GetCancellationMessageUseCase objects to the injector from three providers: a dialog
 * message repository, a coroutine dispatcher and a Gson instance. The providers are kept from
 * construction, and each get call resolves all three in that order and hands them to newInstance,
 * which runs the use case constructor.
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
public final class GetCancellationMessageUseCase_Factory implements Factory<GetCancellationMessageUseCase> {
  public final Provider<DialogMessageRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<Gson> gsonProvider;

  public GetCancellationMessageUseCase_Factory(
      Provider<DialogMessageRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Gson> gsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetCancellationMessageUseCase get() {
    // Every call asks each provider again and builds a new use case, so the factory holds no
    // instance between calls; whether the dependencies are shared depends on how their providers
    // are bound.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get(), gsonProvider.get());
  }

  public static GetCancellationMessageUseCase_Factory create(
      Provider<DialogMessageRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Gson> gsonProvider) {
    return new GetCancellationMessageUseCase_Factory(repositoryProvider, dispatcherProvider, gsonProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case without a factory.
   */
  public static GetCancellationMessageUseCase newInstance(DialogMessageRepository repository,
      CoroutineDispatcher dispatcher, Gson gson) {
    return new GetCancellationMessageUseCase(repository, dispatcher, gson);
  }
}
