/*
 * Builds SendRateDetailsUseCase for Dagger from a TaxiRepository and a CoroutineDispatcher. The
 * two providers are held in final fields and read together in get(), and their results go through
 * newInstance into the constructor.
 */
package com.dorvano.getirtaxi.domain.usecase.rate;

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
public final class SendRateDetailsUseCase_Factory implements Factory<SendRateDetailsUseCase> {
  /**
   * Final and set once, so the factory always draws from the same provider objects.
   */
  public final Provider<TaxiRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SendRateDetailsUseCase_Factory(Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SendRateDetailsUseCase get() {
    // A fresh use case per call, since nothing here caches the result.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SendRateDetailsUseCase_Factory create(
      Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SendRateDetailsUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Direct construction path for code that already holds the dependencies.
   */
  public static SendRateDetailsUseCase newInstance(TaxiRepository repository,
      CoroutineDispatcher dispatcher) {
    return new SendRateDetailsUseCase(repository, dispatcher);
  }
}
