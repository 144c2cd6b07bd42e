/*
 * Builds KmhLimitUpdateConfirmationUseCase objects for injection: the factory holds two providers,
 * and on every get() it pulls one dispatcher and one repository and combines them through
 * newInstance.
 */
package com.dorvano.finance.gfkmh.domain.usecase.limitupdate;

import com.dorvano.finance.gfkmh.domain.repository.limitupdate.KmhLimitUpdateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class KmhLimitUpdateConfirmationUseCase_Factory implements Factory<KmhLimitUpdateConfirmationUseCase> {
  /**
   * Kept as a provider rather than a resolved value, so the dispatcher lookup is deferred until
   * get() runs and repeated on each call.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<KmhLimitUpdateRepository> repositoryProvider;

  public KmhLimitUpdateConfirmationUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhLimitUpdateRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the dispatcher, then the repository, and constructs a fresh use case per call,
   * because the empty scope metadata means nothing is reused between requests.
   */
  @Override
  public KmhLimitUpdateConfirmationUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static KmhLimitUpdateConfirmationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhLimitUpdateRepository> repositoryProvider) {
    return new KmhLimitUpdateConfirmationUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Builds the use case straight from already-resolved values, bypassing the providers; get()
   * delegates here, so construction lives in one place.
   */
  public static KmhLimitUpdateConfirmationUseCase newInstance(CoroutineDispatcher dispatcher,
      KmhLimitUpdateRepository repository) {
    return new KmhLimitUpdateConfirmationUseCase(dispatcher, repository);
  }
}
