/*
 * Supplies CompleteGenericUseCase objects by reading a coroutine dispatcher and a
 * CompleteGenericRepository from two stored providers and passing them, in that order, to the use
 * case constructor. The providers are kept from construction onward and read only when get() runs,
 * so no dependency is resolved until a use case is asked for.
 */
package com.dorvano.finance.gflogin.domain.usecase.legacy;

import com.dorvano.finance.gflogin.domain.repository.legacy.CompleteGenericRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class CompleteGenericUseCase_Factory implements Factory<CompleteGenericUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CompleteGenericRepository> repositoryProvider;

  public CompleteGenericUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CompleteGenericRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CompleteGenericUseCase get() {
    // Both providers are asked again on every call and a new use case is built each time, so the
    // factory keeps nothing between calls; the dispatcher is fetched before the repository.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry point equal to the constructor; a null provider is not rejected here and fails
   * only later, when get() calls it.
   */
  public static CompleteGenericUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CompleteGenericRepository> repositoryProvider) {
    return new CompleteGenericUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Builds the use case straight from values the caller already holds, bypassing the providers.
   */
  public static CompleteGenericUseCase newInstance(CoroutineDispatcher dispatcher,
      CompleteGenericRepository repository) {
    return new CompleteGenericUseCase(dispatcher, repository);
  }
}
