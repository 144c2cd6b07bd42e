/*
 * Creates KmhLimitUpdateUseCase objects for the injection graph: the two provider fields are
 * stored at construction, and get() resolves them, dispatcher first, then forwards the values to
 * newInstance, which runs the use-case constructor.
 */
package com.dorvano.finance.gfkmh.domain.usecase.limitupdate;

import com.dorvano.finance.gfkmh.domain.repository.limitupdate.KmhLimitUpdateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * With empty scope metadata the binding is unscoped, so each request reaches get() and receives a
 * separate instance; the qualifier entry names the IO qualifier on an injected dependency.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class KmhLimitUpdateUseCase_Factory implements Factory<KmhLimitUpdateUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<KmhLimitUpdateRepository> repositoryProvider;

  public KmhLimitUpdateUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhLimitUpdateRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KmhLimitUpdateUseCase get() {
    // Provider lookups happen per call, so a provider that returns different objects over time
    // yields use cases with different collaborators.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static KmhLimitUpdateUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhLimitUpdateRepository> repositoryProvider) {
    return new KmhLimitUpdateUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Usable without providers; the arguments go to the constructor in the same
   * dispatcher-then-repository order that get() supplies.
   */
  public static KmhLimitUpdateUseCase newInstance(CoroutineDispatcher dispatcher,
      KmhLimitUpdateRepository repository) {
    return new KmhLimitUpdateUseCase(dispatcher, repository);
  }
}
