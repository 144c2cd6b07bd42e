/*
 * Produces GetRentHistoryListUseCaseImpl objects that need a HistoryRepository and a
 * CoroutineDispatcher. The constructor or create keeps the two providers in fields, and get
 * resolves them and forwards the values to newInstance. newInstance is also the entry point for
 * callers that already hold the arguments.
 */
package com.dorvano.moov.history.impl.domain.usecase;

import com.dorvano.moov.history.impl.domain.repository.HistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRentHistoryListUseCaseImpl_Factory implements Factory<GetRentHistoryListUseCaseImpl> {
  public final Provider<HistoryRepository> repositoryProvider;

  /**
   * Like repositoryProvider, this is read on every get call, and no resolved value is stored.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetRentHistoryListUseCaseImpl_Factory(Provider<HistoryRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetRentHistoryListUseCaseImpl get() {
    // Each call produces a distinct use case object, because newInstance always invokes the
    // constructor.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetRentHistoryListUseCaseImpl_Factory create(
      Provider<HistoryRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetRentHistoryListUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetRentHistoryListUseCaseImpl newInstance(HistoryRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetRentHistoryListUseCaseImpl(repository, dispatcher);
  }
}
