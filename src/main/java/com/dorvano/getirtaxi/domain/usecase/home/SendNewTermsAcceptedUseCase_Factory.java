/*
 * Builds SendNewTermsAcceptedUseCase instances for injection by pairing a TaxiRepository with a
 * CoroutineDispatcher. create only stores the two providers, and nothing is resolved until get()
 * runs.
 */
package com.dorvano.getirtaxi.domain.usecase.home;

import com.dorvano.getirtaxi.domain.repository.TaxiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class SendNewTermsAcceptedUseCase_Factory implements Factory<SendNewTermsAcceptedUseCase> {
  public final Provider<TaxiRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SendNewTermsAcceptedUseCase_Factory(Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SendNewTermsAcceptedUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SendNewTermsAcceptedUseCase_Factory create(
      Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SendNewTermsAcceptedUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static SendNewTermsAcceptedUseCase newInstance(TaxiRepository repository,
      CoroutineDispatcher dispatcher) {
    return new SendNewTermsAcceptedUseCase(repository, dispatcher);
  }
}
