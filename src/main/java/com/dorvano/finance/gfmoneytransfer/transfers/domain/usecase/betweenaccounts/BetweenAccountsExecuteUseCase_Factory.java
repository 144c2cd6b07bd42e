/*
 * Dagger Factory that builds BetweenAccountsExecuteUseCase from a CoroutineDispatcher and a
 * BetweenAccountsRepository. create stores the two providers without calling them. Each get call
 * then reads both providers and forwards the values to newInstance. newInstance passes them to the
 * constructor in the same order. Instances are not retained by the factory.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.betweenaccounts;

import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.BetweenAccountsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class BetweenAccountsExecuteUseCase_Factory implements Factory<BetweenAccountsExecuteUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BetweenAccountsRepository> repositoryProvider;

  public BetweenAccountsExecuteUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BetweenAccountsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BetweenAccountsExecuteUseCase get() {
    // The dispatcher provider is read before the repository provider, matching the constructor's
    // parameter order, and a new use case comes back each time.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static BetweenAccountsExecuteUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BetweenAccountsRepository> repositoryProvider) {
    return new BetweenAccountsExecuteUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static BetweenAccountsExecuteUseCase newInstance(CoroutineDispatcher dispatcher,
      BetweenAccountsRepository repository) {
    return new BetweenAccountsExecuteUseCase(dispatcher, repository);
  }
}
