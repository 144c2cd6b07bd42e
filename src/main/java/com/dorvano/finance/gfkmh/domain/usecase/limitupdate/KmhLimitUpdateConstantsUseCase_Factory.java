/*
 * Produces KmhLimitUpdateConstantsUseCase instances on demand by pairing a dispatcher provider
 * with a limit-update repository provider, resolving both each time get() is called and passing
 * them to the constructor through newInstance.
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
public final class KmhLimitUpdateConstantsUseCase_Factory implements Factory<KmhLimitUpdateConstantsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Shares the KmhLimitUpdateRepository type with the other limit-update factories; whether they
   * get the same repository depends on how that binding is scoped.
   */
  public final Provider<KmhLimitUpdateRepository> repositoryProvider;

  public KmhLimitUpdateConstantsUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhLimitUpdateRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call reads both providers in order and returns a new use case; if either provider field
   * were null, this line would throw NullPointerException.
   */
  @Override
  public KmhLimitUpdateConstantsUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it stores the providers without calling
   * them.
   */
  public static KmhLimitUpdateConstantsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhLimitUpdateRepository> repositoryProvider) {
    return new KmhLimitUpdateConstantsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static KmhLimitUpdateConstantsUseCase newInstance(CoroutineDispatcher dispatcher,
      KmhLimitUpdateRepository repository) {
    return new KmhLimitUpdateConstantsUseCase(dispatcher, repository);
  }
}
