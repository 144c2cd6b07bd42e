/*
 * Dagger factory for TokenUseCase. get() resolves a dispatcher and a TokenRepository and
 * constructs the use case through newInstance. The binding carries no scope, so each call returns
 * a new instance. The dispatcher is the one bound under the IO qualifier.
 */
package com.dorvano.finance.fx.domain.usecase;

import com.dorvano.finance.fx.domain.repository.TokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class TokenUseCase_Factory implements Factory<TokenUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Provides TokenRepository, the only repository this use case receives.
   */
  public final Provider<TokenRepository> repositoryProvider;

  public TokenUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TokenRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TokenUseCase get() {
    // Dispatcher is fetched first, then the repository, matching the constructor's parameters.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static TokenUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TokenRepository> repositoryProvider) {
    return new TokenUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Direct constructor path for callers holding both dependencies.
   */
  public static TokenUseCase newInstance(CoroutineDispatcher dispatcher,
      TokenRepository repository) {
    return new TokenUseCase(dispatcher, repository);
  }
}
