/*
 * Hands out SendUnfairCancellationUseCase objects to the graph. Each is built from the current
 * results of a TaxiRepository provider and a CoroutineDispatcher provider bound with the
 * IoDispatcher qualifier. The class is final and holds no state apart from those two provider
 * fields.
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
public final class SendUnfairCancellationUseCase_Factory implements Factory<SendUnfairCancellationUseCase> {
  public final Provider<TaxiRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SendUnfairCancellationUseCase_Factory(Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SendUnfairCancellationUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SendUnfairCancellationUseCase_Factory create(
      Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SendUnfairCancellationUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * The argument order, repository then dispatcher, must match the use case constructor. Both
   * get() and any generated component that calls this method directly rely on that order.
   */
  public static SendUnfairCancellationUseCase newInstance(TaxiRepository repository,
      CoroutineDispatcher dispatcher) {
    return new SendUnfairCancellationUseCase(repository, dispatcher);
  }
}
