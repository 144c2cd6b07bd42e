/*
 * Creates KmhClosureConfirmationUseCase instances on demand: get pulls a dispatcher and a closure
 * repository from the stored providers and forwards them to newInstance, which calls the
 * constructor.
 */
package com.dorvano.finance.gfkmh.domain.usecase.closure;

import com.dorvano.finance.gfkmh.domain.repository.closure.KmhClosureRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope value is given, so the binding is unscoped, and the IO qualifier named here belongs to
 * the dispatcher dependency.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class KmhClosureConfirmationUseCase_Factory implements Factory<KmhClosureConfirmationUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<KmhClosureRepository> repositoryProvider;

  public KmhClosureConfirmationUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhClosureRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Nothing is cached, so repeated calls yield separate use case objects, each built from whatever
   * the providers return at that moment.
   */
  @Override
  public KmhClosureConfirmationUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Wraps the providers without resolving them.
   */
  public static KmhClosureConfirmationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhClosureRepository> repositoryProvider) {
    return new KmhClosureConfirmationUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static KmhClosureConfirmationUseCase newInstance(CoroutineDispatcher dispatcher,
      KmhClosureRepository repository) {
    return new KmhClosureConfirmationUseCase(dispatcher, repository);
  }
}
