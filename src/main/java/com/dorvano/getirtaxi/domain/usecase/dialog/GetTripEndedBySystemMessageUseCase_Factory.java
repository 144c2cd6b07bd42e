/*
 * Supplies GetTripEndedBySystemMessageUseCase objects to the injector, built from a dialog message
 * repository, a coroutine dispatcher and a Gson instance. Three providers are held in final
 * fields, and each get call resolves them in repository, dispatcher, Gson order before passing the
 * values through newInstance into the use case constructor.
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
public final class GetTripEndedBySystemMessageUseCase_Factory implements Factory<GetTripEndedBySystemMessageUseCase> {
  public final Provider<DialogMessageRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<Gson> gsonProvider;

  public GetTripEndedBySystemMessageUseCase_Factory(
      Provider<DialogMessageRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Gson> gsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetTripEndedBySystemMessageUseCase get() {
    // Each call makes a fresh use case; sharing of the repository, dispatcher or Gson depends only
    // on their providers.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get(), gsonProvider.get());
  }

  public static GetTripEndedBySystemMessageUseCase_Factory create(
      Provider<DialogMessageRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Gson> gsonProvider) {
    return new GetTripEndedBySystemMessageUseCase_Factory(repositoryProvider, dispatcherProvider, gsonProvider);
  }

  /**
   * Builds the use case directly from values already in hand, with no providers involved.
   */
  public static GetTripEndedBySystemMessageUseCase newInstance(DialogMessageRepository repository,
      CoroutineDispatcher dispatcher, Gson gson) {
    return new GetTripEndedBySystemMessageUseCase(repository, dispatcher, gson);
  }
}
