/*
 * Supplies SearchVerifyIbanUseCase objects to Dagger from a dispatcher provider and a
 * SearchRepository provider. get() resolves both and passes them to newInstance(), which holds the
 * single constructor call; the factory keeps only the two final provider references.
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
 * No scope, so no instance is reused; the IO qualifier listed here applies to one of the
 * dependencies.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class SearchVerifyIbanUseCase_Factory implements Factory<SearchVerifyIbanUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SearchRepository> repositoryProvider;

  public SearchVerifyIbanUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SearchRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchVerifyIbanUseCase get() {
    // Reads the dispatcher, then the repository, and returns a new use case on every call; a
    // failing provider stops construction.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static SearchVerifyIbanUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SearchRepository> repositoryProvider) {
    return new SearchVerifyIbanUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Construction path for callers that already have both values.
   */
  public static SearchVerifyIbanUseCase newInstance(CoroutineDispatcher dispatcher,
      SearchRepository repository) {
    return new SearchVerifyIbanUseCase(dispatcher, repository);
  }
}
