/*
 * Creates GetRentRateResultUseCaseImpl objects that need only a HistoryRepository and no
 * dispatcher. get resolves repositoryProvider and passes the result to newInstance, which calls
 * the use case constructor.
 */
package com.dorvano.moov.history.impl.domain.usecase;

import com.dorvano.moov.history.impl.domain.repository.HistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRentRateResultUseCaseImpl_Factory implements Factory<GetRentRateResultUseCaseImpl> {
  public final Provider<HistoryRepository> repositoryProvider;

  public GetRentRateResultUseCaseImpl_Factory(Provider<HistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRentRateResultUseCaseImpl get() {
    // The provider is resolved on each call, so each new use case wraps whatever repository the
    // provider returns at that time.
    return newInstance(repositoryProvider.get());
  }

  public static GetRentRateResultUseCaseImpl_Factory create(
      Provider<HistoryRepository> repositoryProvider) {
    return new GetRentRateResultUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Can be called without a provider when a repository is already at hand.
   */
  public static GetRentRateResultUseCaseImpl newInstance(HistoryRepository repository) {
    return new GetRentRateResultUseCaseImpl(repository);
  }
}
