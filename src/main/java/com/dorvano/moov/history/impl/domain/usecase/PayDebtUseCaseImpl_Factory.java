/*
 * Makes PayDebtUseCaseImpl objects from a HistoryRepository and a CoroutineDispatcher. The
 * constructor or create stores providers for both. get draws one value from each and passes them
 * to newInstance, which runs the use case constructor.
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
public final class PayDebtUseCaseImpl_Factory implements Factory<PayDebtUseCaseImpl> {
  public final Provider<HistoryRepository> repositoryProvider;

  /**
   * Kept separate from repositoryProvider, and each get call reads both with nothing cached
   * between calls.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public PayDebtUseCaseImpl_Factory(Provider<HistoryRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PayDebtUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static PayDebtUseCaseImpl_Factory create(Provider<HistoryRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PayDebtUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Static, so callers holding concrete arguments can build the use case without wrapping them in
   * providers.
   */
  public static PayDebtUseCaseImpl newInstance(HistoryRepository repository,
      CoroutineDispatcher dispatcher) {
    return new PayDebtUseCaseImpl(repository, dispatcher);
  }
}
