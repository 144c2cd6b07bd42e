/*
 * Builds LoginBiometricPermissionViewModel instances for dependency injection from three
 * providers: the flow-start use case, the transaction-start use case and the session manager.
 * get() pulls one value from each provider, in that order, and passes them to newInstance, which
 * calls the constructor. create is the static way to build the factory, and newInstance can also
 * be called directly with dependencies already in hand.
 */
package com.dorvano.finance.gfkyc.login.ui.biometric;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfkyc.login.domain.usecase.StartFlowUseCase;
import com.dorvano.finance.gfkyc.login.domain.usecase.TransactionStartUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginBiometricPermissionViewModel_Factory implements Factory<LoginBiometricPermissionViewModel> {
  public final Provider<StartFlowUseCase> startFlowUseCaseProvider;

  public final Provider<TransactionStartUseCase> transactionStartUseCaseProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public LoginBiometricPermissionViewModel_Factory(
      Provider<StartFlowUseCase> startFlowUseCaseProvider,
      Provider<TransactionStartUseCase> transactionStartUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.startFlowUseCaseProvider = startFlowUseCaseProvider;
    this.transactionStartUseCaseProvider = transactionStartUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Returns a new view model on every call; whether the three dependencies are shared between
   * calls depends on how each provider is scoped.
   */
  @Override
  public LoginBiometricPermissionViewModel get() {
    return newInstance(startFlowUseCaseProvider.get(), transactionStartUseCaseProvider.get(), sessionManagerProvider.get());
  }

  public static LoginBiometricPermissionViewModel_Factory create(
      Provider<StartFlowUseCase> startFlowUseCaseProvider,
      Provider<TransactionStartUseCase> transactionStartUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LoginBiometricPermissionViewModel_Factory(startFlowUseCaseProvider, transactionStartUseCaseProvider, sessionManagerProvider);
  }

  /**
   * Keeps the constructor argument order in one place: start-flow use case, transaction-start use
   * case, then session manager.
   */
  public static LoginBiometricPermissionViewModel newInstance(StartFlowUseCase startFlowUseCase,
      TransactionStartUseCase transactionStartUseCase, SessionManager sessionManager) {
    return new LoginBiometricPermissionViewModel(startFlowUseCase, transactionStartUseCase, sessionManager);
  }
}
