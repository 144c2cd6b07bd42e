/*
 * Builds KmhClosureCloseUseCase objects for Dagger, pairing an IO-qualified coroutine dispatcher
 * with a closure repository, both drawn from providers held in final fields.
 */
package com.dorvano.finance.gfkmh.domain.usecase.closure;

import com.dorvano.finance.gfkmh.domain.repository.closure.KmhClosureRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class KmhClosureCloseUseCase_Factory implements Factory<KmhClosureCloseUseCase> {
  /**
   * Set once in the constructor and read on every get, so the factory itself keeps no use case
   * between calls.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<KmhClosureRepository> repositoryProvider;

  public KmhClosureCloseUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhClosureRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the dispatcher before the repository and wraps both in a fresh KmhClosureCloseUseCase
   * on each call.
   */
  @Override
  public KmhClosureCloseUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static KmhClosureCloseUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhClosureRepository> repositoryProvider) {
    return new KmhClosureCloseUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Skips the providers and builds the use case straight from values the caller already has.
   */
  public static KmhClosureCloseUseCase newInstance(CoroutineDispatcher dispatcher,
      KmhClosureRepository repository) {
    return new KmhClosureCloseUseCase(dispatcher, repository);
  }
}
