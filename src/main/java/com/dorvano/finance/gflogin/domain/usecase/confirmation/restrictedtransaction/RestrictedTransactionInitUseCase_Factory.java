/*
 * Builds RestrictedTransactionInitUseCase objects from three dependencies: a CoroutineDispatcher,
 * a RestrictedTransactionRepository and a SessionManager. The factory keeps only the three
 * providers. On each get() it resolves them in constructor order (dispatcher, repository, session
 * manager) and passes them to newInstance, which calls the constructor, so each call gives a new
 * use case.
 */
package com.dorvano.finance.gflogin.domain.usecase.confirmation.restrictedtransaction;

import com.dorvano.finance.gfbase.manager.SessionManager;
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
public final class RestrictedTransactionInitUseCase_Factory implements Factory<RestrictedTransactionInitUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<RestrictedTransactionRepository> repositoryProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  /**
   * Stores the providers without resolving them or checking them for null, so a null provider
   * surfaces as a NullPointerException only when get() runs.
   */
  public RestrictedTransactionInitUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RestrictedTransactionRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public RestrictedTransactionInitUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static RestrictedTransactionInitUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RestrictedTransactionRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new RestrictedTransactionInitUseCase_Factory(dispatcherProvider, repositoryProvider, sessionManagerProvider);
  }

  /**
   * Arguments reach the constructor in the order they arrive, so get() must supply the dispatcher,
   * the repository and the session manager in that sequence.
   */
  public static RestrictedTransactionInitUseCase newInstance(CoroutineDispatcher dispatcher,
      RestrictedTransactionRepository repository, SessionManager sessionManager) {
    return new RestrictedTransactionInitUseCase(dispatcher, repository, sessionManager);
  }
}
