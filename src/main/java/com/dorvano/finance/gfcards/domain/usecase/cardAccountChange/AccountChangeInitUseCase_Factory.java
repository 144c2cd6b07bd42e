/*
 * Produces AccountChangeInitUseCase for Dagger by passing a coroutine dispatcher and an
 * AccountRepository to its constructor. create builds the factory around two providers. get
 * resolves them, dispatcher first and repository second, and hands the results to newInstance, so
 * the provider path and direct construction both end in the same constructor call.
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
public final class AccountChangeInitUseCase_Factory implements Factory<AccountChangeInitUseCase> {
  /**
   * Public and final, and written only in the constructor; this factory never replaces or clears
   * either provider.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<AccountRepository> repositoryProvider;

  public AccountChangeInitUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AccountRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountChangeInitUseCase get() {
    // Returns a new use case on every call; no instance is kept between calls.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static AccountChangeInitUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AccountRepository> repositoryProvider) {
    return new AccountChangeInitUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static AccountChangeInitUseCase newInstance(CoroutineDispatcher dispatcher,
      AccountRepository repository) {
    return new AccountChangeInitUseCase(dispatcher, repository);
  }
}
