/*
 * Produces KmhClosureConstantsUseCase instances for the Dagger graph from an IO-qualified
 * coroutine dispatcher and a KmhClosureRepository, each fetched from its own provider whenever get
 * is called.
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
public final class KmhClosureConstantsUseCase_Factory implements Factory<KmhClosureConstantsUseCase> {
  /**
   * Kept as a provider rather than a dispatcher, so the value is looked up on each get instead of
   * once at construction.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<KmhClosureRepository> repositoryProvider;

  public KmhClosureConstantsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhClosureRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Two calls return two different use case objects, since newInstance always calls the
   * constructor.
   */
  @Override
  public KmhClosureConstantsUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static KmhClosureConstantsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhClosureRepository> repositoryProvider) {
    return new KmhClosureConstantsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Lets callers that already hold a dispatcher and repository build the use case without any
   * providers.
   */
  public static KmhClosureConstantsUseCase newInstance(CoroutineDispatcher dispatcher,
      KmhClosureRepository repository) {
    return new KmhClosureConstantsUseCase(dispatcher, repository);
  }
}
