/*
 * Dagger factory for ExchangeInitUseCase, wired from a dispatcher and an ExchangeRepository. get()
 * resolves both providers and constructs the use case through newInstance. With empty scope
 * metadata, no instance is retained, so each call produces a new one. The dispatcher is supplied
 * from the IO-qualified binding.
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
public final class ExchangeInitUseCase_Factory implements Factory<ExchangeInitUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Same repository type the account, currency-pair and exchange factories depend on.
   */
  public final Provider<ExchangeRepository> repositoryProvider;

  public ExchangeInitUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ExchangeRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExchangeInitUseCase get() {
    // Arguments follow the constructor order: dispatcher first, then repository.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static ExchangeInitUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ExchangeRepository> repositoryProvider) {
    return new ExchangeInitUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Builds the use case from already-resolved dependencies, for direct wiring.
   */
  public static ExchangeInitUseCase newInstance(CoroutineDispatcher dispatcher,
      ExchangeRepository repository) {
    return new ExchangeInitUseCase(dispatcher, repository);
  }
}
