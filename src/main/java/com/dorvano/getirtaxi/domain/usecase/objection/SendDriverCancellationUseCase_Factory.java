/*
 * Injection factory for SendDriverCancellationUseCase that combines a repository with the
 * IO-qualified dispatcher. The flow is create, then get on demand, then newInstance, which calls
 * the use case constructor with the resolved pair.
 */
package com.dorvano.getirtaxi.domain.usecase.objection;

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
public final class SendDriverCancellationUseCase_Factory implements Factory<SendDriverCancellationUseCase> {
  public final Provider<TaxiRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Stores the providers as given, with no check here. A null provider would only fail when get()
   * dereferences it.
   */
  public SendDriverCancellationUseCase_Factory(Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SendDriverCancellationUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SendDriverCancellationUseCase_Factory create(
      Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SendDriverCancellationUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static SendDriverCancellationUseCase newInstance(TaxiRepository repository,
      CoroutineDispatcher dispatcher) {
    return new SendDriverCancellationUseCase(repository, dispatcher);
  }
}
