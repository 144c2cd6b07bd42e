/*
 * Supplies GetPreTipCardToCashMessageUseCase objects to the injector from providers of a dialog
 * message repository, a coroutine dispatcher and a Gson instance. The factory keeps the three
 * providers, resolves all of them on every get call, and passes the values to newInstance, which
 * is the only place the use case constructor is called.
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
public final class GetPreTipCardToCashMessageUseCase_Factory implements Factory<GetPreTipCardToCashMessageUseCase> {
  public final Provider<DialogMessageRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<Gson> gsonProvider;

  public GetPreTipCardToCashMessageUseCase_Factory(
      Provider<DialogMessageRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Gson> gsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetPreTipCardToCashMessageUseCase get() {
    // Calls each provider once per request and never stores the result, so every call yields a
    // separate use case.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get(), gsonProvider.get());
  }

  public static GetPreTipCardToCashMessageUseCase_Factory create(
      Provider<DialogMessageRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Gson> gsonProvider) {
    return new GetPreTipCardToCashMessageUseCase_Factory(repositoryProvider, dispatcherProvider, gsonProvider);
  }

  /**
   * Usable directly when the dependencies are already in hand, bypassing the providers.
   */
  public static GetPreTipCardToCashMessageUseCase newInstance(DialogMessageRepository repository,
      CoroutineDispatcher dispatcher, Gson gson) {
    return new GetPreTipCardToCashMessageUseCase(repository, dispatcher, gson);
  }
}
