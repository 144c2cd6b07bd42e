/*
 * Supplies GetPreTipUpdateMessageUseCase objects to the injector, built from a dialog message
 * repository, a coroutine dispatcher and a Gson instance. The three providers are stored once;
 * every get call resolves them in field order and passes the values to newInstance, which runs the
 * use case constructor.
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
public final class GetPreTipUpdateMessageUseCase_Factory implements Factory<GetPreTipUpdateMessageUseCase> {
  public final Provider<DialogMessageRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<Gson> gsonProvider;

  public GetPreTipUpdateMessageUseCase_Factory(
      Provider<DialogMessageRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Gson> gsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetPreTipUpdateMessageUseCase get() {
    // A new use case is built on each call, and every provider is consulted again rather than
    // cached here.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get(), gsonProvider.get());
  }

  public static GetPreTipUpdateMessageUseCase_Factory create(
      Provider<DialogMessageRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Gson> gsonProvider) {
    return new GetPreTipUpdateMessageUseCase_Factory(repositoryProvider, dispatcherProvider, gsonProvider);
  }

  /**
   * Callable without a factory by code that already holds the three dependencies.
   */
  public static GetPreTipUpdateMessageUseCase newInstance(DialogMessageRepository repository,
      CoroutineDispatcher dispatcher, Gson gson) {
    return new GetPreTipUpdateMessageUseCase(repository, dispatcher, gson);
  }
}
