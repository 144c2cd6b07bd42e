/*
 * Dagger factory for AccountListUseCase. get() resolves a coroutine dispatcher and an
 * ExchangeRepository from their providers and passes both to the constructor through newInstance.
 * The empty scope metadata marks the binding as unscoped, so each get() builds a new use case. The
 * dispatcher is the one bound under the IO qualifier named in the metadata.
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
public final class AccountListUseCase_Factory implements Factory<AccountListUseCase> {
  /**
   * Supplies the IO-qualified dispatcher; resolved per get() call.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ExchangeRepository> repositoryProvider;

  public AccountListUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ExchangeRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountListUseCase get() {
    // Dispatcher is resolved before the repository, matching the constructor's parameter order.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static AccountListUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ExchangeRepository> repositoryProvider) {
    return new AccountListUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Builds the use case directly from ready dependencies, bypassing the providers.
   */
  public static AccountListUseCase newInstance(CoroutineDispatcher dispatcher,
      ExchangeRepository repository) {
    return new AccountListUseCase(dispatcher, repository);
  }
}
