/*
 * Dagger Factory that assembles BetweenAccountsConfirmUseCase from a CoroutineDispatcher and a
 * BetweenAccountsRepository. get pulls one value from each stored provider and passes both to
 * newInstance. newInstance calls the constructor with the dispatcher first and the repository
 * second. create only wraps the two providers, so no use case exists until get runs. Nothing is
 * cached between calls.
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
public final class BetweenAccountsConfirmUseCase_Factory implements Factory<BetweenAccountsConfirmUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BetweenAccountsRepository> repositoryProvider;

  public BetweenAccountsConfirmUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BetweenAccountsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BetweenAccountsConfirmUseCase get() {
    // The providers are read left to right, dispatcher then repository, on every call, so each
    // result is a new use case.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static BetweenAccountsConfirmUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BetweenAccountsRepository> repositoryProvider) {
    return new BetweenAccountsConfirmUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static BetweenAccountsConfirmUseCase newInstance(CoroutineDispatcher dispatcher,
      BetweenAccountsRepository repository) {
    return new BetweenAccountsConfirmUseCase(dispatcher, repository);
  }
}
