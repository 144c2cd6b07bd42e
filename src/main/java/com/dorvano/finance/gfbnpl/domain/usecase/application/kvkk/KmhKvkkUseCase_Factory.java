/*
 * Produces KmhKvkkUseCase instances for Dagger from a coroutine dispatcher and a
 * KmhKvkkRepository. Each dependency is fetched from its provider whenever an instance is
 * requested.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.application.kvkk;

import com.dorvano.finance.gfbnpl.domain.repository.application.kvkk.KmhKvkkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class KmhKvkkUseCase_Factory implements Factory<KmhKvkkUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<KmhKvkkRepository> repositoryProvider;

  /**
   * Keeps the providers exactly as given. Nothing is looked up here, so constructing the factory
   * cannot fail because a dependency value is missing.
   */
  public KmhKvkkUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhKvkkRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KmhKvkkUseCase get() {
    // Returns a new use case on every call. The factory keeps no reference to what it returns, so
    // the caller owns the instance.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static KmhKvkkUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhKvkkRepository> repositoryProvider) {
    return new KmhKvkkUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static KmhKvkkUseCase newInstance(CoroutineDispatcher dispatcher,
      KmhKvkkRepository repository) {
    return new KmhKvkkUseCase(dispatcher, repository);
  }
}
