/*
 * Builds GenerateOTPUseCase objects for Dagger from a TaxiRepository provider and a
 * CoroutineDispatcher provider. The constructor and create() store both providers. Each get()
 * takes one value from each provider and passes them, repository first, to newInstance, which
 * calls the use case constructor.
 */
package com.dorvano.getirtaxi.domain.usecase.onboarding.otp;

import com.dorvano.getirtaxi.domain.repository.TaxiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata records that a constructor dependency carries the IoDispatcher qualifier.
 * The scope metadata names no scope.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GenerateOTPUseCase_Factory implements Factory<GenerateOTPUseCase> {
  public final Provider<TaxiRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GenerateOTPUseCase_Factory(Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GenerateOTPUseCase get() {
    // Both providers are asked again on every call, so each get() returns a new use case. A null
    // provider fails here with NullPointerException, not when the factory is built.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GenerateOTPUseCase_Factory create(Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GenerateOTPUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GenerateOTPUseCase newInstance(TaxiRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GenerateOTPUseCase(repository, dispatcher);
  }
}
