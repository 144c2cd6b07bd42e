/*
 * Dagger factory for ExchangeUseCase. get() resolves a dispatcher and an ExchangeRepository from
 * their providers and hands them to newInstance, which calls the constructor. The binding is
 * unscoped, so each call creates a new use case. The dispatcher is the IO-qualified one named in
 * the metadata.
 */
package com.dorvano.finance.fx.domain.usecase;

import com.dorvano.finance.fx.domain.repository.ExchangeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class ExchangeUseCase_Factory implements Factory<ExchangeUseCase> {
  /**
   * Supplies the IO-qualified dispatcher on each get().
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ExchangeRepository> repositoryProvider;

  public ExchangeUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ExchangeRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExchangeUseCase get() {
    // Providers are read per call, so each use case gets its dependencies at creation time.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static ExchangeUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ExchangeRepository> repositoryProvider) {
    return new ExchangeUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Direct construction path that skips the providers.
   */
  public static ExchangeUseCase newInstance(CoroutineDispatcher dispatcher,
      ExchangeRepository repository) {
    return new ExchangeUseCase(dispatcher, repository);
  }
}
