/*
 * Supplies GetTaxiNotFoundMessageUseCase objects to the injector from providers of a dialog
 * message repository, a coroutine dispatcher and a Gson instance. The create method or constructor
 * stores the providers; get resolves all three on every call and hands them to newInstance, which
 * constructs the use case.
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
public final class GetTaxiNotFoundMessageUseCase_Factory implements Factory<GetTaxiNotFoundMessageUseCase> {
  public final Provider<DialogMessageRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<Gson> gsonProvider;

  public GetTaxiNotFoundMessageUseCase_Factory(
      Provider<DialogMessageRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Gson> gsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetTaxiNotFoundMessageUseCase get() {
    // Nothing is kept between calls, so the caller receives a separate use case each time.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get(), gsonProvider.get());
  }

  public static GetTaxiNotFoundMessageUseCase_Factory create(
      Provider<DialogMessageRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Gson> gsonProvider) {
    return new GetTaxiNotFoundMessageUseCase_Factory(repositoryProvider, dispatcherProvider, gsonProvider);
  }

  /**
   * Parameter order mirrors the use case constructor: repository, dispatcher, then Gson.
   */
  public static GetTaxiNotFoundMessageUseCase newInstance(DialogMessageRepository repository,
      CoroutineDispatcher dispatcher, Gson gson) {
    return new GetTaxiNotFoundMessageUseCase(repository, dispatcher, gson);
  }
}
