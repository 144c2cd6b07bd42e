/*
 * Creates SearchVerifyKolasUseCase objects for Dagger, built from the same dispatcher and
 * SearchRepository provider pair as the other search use case. Providers are captured once and
 * resolved lazily in get(), which routes through newInstance() to the two-argument constructor.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.search;

import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.SearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped binding, so the graph holds no cached instance; one dependency carries the IO qualifier
 * named here.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class SearchVerifyKolasUseCase_Factory implements Factory<SearchVerifyKolasUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SearchRepository> repositoryProvider;

  public SearchVerifyKolasUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SearchRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchVerifyKolasUseCase get() {
    // Each call yields a new use case from freshly resolved values; a null provider raises
    // NullPointerException at this call.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static SearchVerifyKolasUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SearchRepository> repositoryProvider) {
    return new SearchVerifyKolasUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Skips provider lookups when both arguments are already known.
   */
  public static SearchVerifyKolasUseCase newInstance(CoroutineDispatcher dispatcher,
      SearchRepository repository) {
    return new SearchVerifyKolasUseCase(dispatcher, repository);
  }
}
