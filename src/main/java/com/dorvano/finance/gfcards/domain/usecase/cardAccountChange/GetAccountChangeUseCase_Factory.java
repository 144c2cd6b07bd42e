/*
 * Lets Dagger build GetAccountChangeUseCase from a dispatcher and an AccountRepository, both
 * reached through providers stored at construction. get fetches one value from each provider per
 * call and passes them to the static newInstance. newInstance is the only place the constructor is
 * called.
 */
package com.dorvano.finance.gfcards.domain.usecase.cardAccountChange;

import com.dorvano.finance.gfcards.domain.repository.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class GetAccountChangeUseCase_Factory implements Factory<GetAccountChangeUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<AccountRepository> repositoryProvider;

  public GetAccountChangeUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AccountRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAccountChangeUseCase get() {
    // The providers are queried on each call, so the use case gets whatever lifetime the providers
    // give their values; this factory adds no sharing of its own.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GetAccountChangeUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AccountRepository> repositoryProvider) {
    return new GetAccountChangeUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static GetAccountChangeUseCase newInstance(CoroutineDispatcher dispatcher,
      AccountRepository repository) {
    return new GetAccountChangeUseCase(dispatcher, repository);
  }
}
