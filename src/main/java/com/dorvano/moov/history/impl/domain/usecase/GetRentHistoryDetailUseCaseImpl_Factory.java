/*
 * Builds GetRentHistoryDetailUseCaseImpl objects from a HistoryRepository and a
 * CoroutineDispatcher. create stores the two providers, and get resolves both and passes them to
 * newInstance. newInstance calls the use case constructor, so every path ends in the same
 * constructor call.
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
public final class GetRentHistoryDetailUseCaseImpl_Factory implements Factory<GetRentHistoryDetailUseCaseImpl> {
  /**
   * Read once per get call, so each new use case gets whatever repository this provider yields at
   * that moment.
   */
  public final Provider<HistoryRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetRentHistoryDetailUseCaseImpl_Factory(Provider<HistoryRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetRentHistoryDetailUseCaseImpl get() {
    // The repository is fetched before the dispatcher, and both go to newInstance in the
    // constructor's argument order.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetRentHistoryDetailUseCaseImpl_Factory create(
      Provider<HistoryRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetRentHistoryDetailUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetRentHistoryDetailUseCaseImpl newInstance(HistoryRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetRentHistoryDetailUseCaseImpl(repository, dispatcher);
  }
}
