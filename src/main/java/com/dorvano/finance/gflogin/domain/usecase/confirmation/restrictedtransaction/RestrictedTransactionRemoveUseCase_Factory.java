/*
 * Supplies RestrictedTransactionRemoveUseCase instances built from a CoroutineDispatcher and a
 * RestrictedTransactionRepository. Unlike the init factory in the same package, it takes no
 * SessionManager. get() resolves the dispatcher provider, then the repository provider, and passes
 * both to newInstance, so every call yields a separate use case object while the providers
 * themselves are reused.
 */
package com.dorvano.finance.gflogin.domain.usecase.confirmation.restrictedtransaction;

import com.dorvano.finance.gflogin.domain.repository.confirmation.RestrictedTransactionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class RestrictedTransactionRemoveUseCase_Factory implements Factory<RestrictedTransactionRemoveUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<RestrictedTransactionRepository> repositoryProvider;

  /**
   * The providers are kept as given, with no null check and no early get(), so constructing the
   * factory creates no dependency.
   */
  public RestrictedTransactionRemoveUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RestrictedTransactionRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RestrictedTransactionRemoveUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static RestrictedTransactionRemoveUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RestrictedTransactionRepository> repositoryProvider) {
    return new RestrictedTransactionRemoveUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static RestrictedTransactionRemoveUseCase newInstance(CoroutineDispatcher dispatcher,
      RestrictedTransactionRepository repository) {
    return new RestrictedTransactionRemoveUseCase(dispatcher, repository);
  }
}
