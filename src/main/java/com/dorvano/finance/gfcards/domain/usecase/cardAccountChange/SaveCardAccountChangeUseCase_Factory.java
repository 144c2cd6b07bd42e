/*
 * Builds SaveCardAccountChangeUseCase for Dagger from a CoroutineDispatcher and an
 * AccountRepository. The factory object only holds the two providers. Values are taken from them
 * when get runs and passed to newInstance, which returns a new use case.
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
public final class SaveCardAccountChangeUseCase_Factory implements Factory<SaveCardAccountChangeUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<AccountRepository> repositoryProvider;

  public SaveCardAccountChangeUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AccountRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveCardAccountChangeUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * A static entry point that mirrors the constructor and does no resolving or checking, so it
   * accepts null providers, which only fail once get dereferences them.
   */
  public static SaveCardAccountChangeUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AccountRepository> repositoryProvider) {
    return new SaveCardAccountChangeUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Can be used without Dagger by passing a dispatcher and a repository directly.
   */
  public static SaveCardAccountChangeUseCase newInstance(CoroutineDispatcher dispatcher,
      AccountRepository repository) {
    return new SaveCardAccountChangeUseCase(dispatcher, repository);
  }
}
