/*
 * Builds an AuthCompleteUseCase from three dependencies: a SessionManager, an
 * ILoginCompleteUseCase and an IRegistrationCompleteUseCase. The three providers are stored at
 * construction and are resolved only when get() is called, in field order, before newInstance
 * calls the constructor. The qualifier and scope metadata are empty, so none of these bindings is
 * qualified. Each get() call makes a new use case.
 */
package com.dorvano.finance.gfcommon.auth.usecase;

import com.dorvano.finance.gfbase.manager.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthCompleteUseCase_Factory implements Factory<AuthCompleteUseCase> {
  /**
   * Provider for the session manager passed as the first constructor argument.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  /**
   * The login and registration completion dependencies are typed by their interfaces, so any bound
   * implementation of each can be supplied.
   */
  public final Provider<ILoginCompleteUseCase> loginCompleteUseCaseProvider;

  public final Provider<IRegistrationCompleteUseCase> registrationCompleteUseCaseProvider;

  public AuthCompleteUseCase_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<ILoginCompleteUseCase> loginCompleteUseCaseProvider,
      Provider<IRegistrationCompleteUseCase> registrationCompleteUseCaseProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.loginCompleteUseCaseProvider = loginCompleteUseCaseProvider;
    this.registrationCompleteUseCaseProvider = registrationCompleteUseCaseProvider;
  }

  @Override
  public AuthCompleteUseCase get() {
    // Java evaluates these left to right, so the session manager is resolved first; if an earlier
    // provider throws, later ones are not called.
    return newInstance(sessionManagerProvider.get(), loginCompleteUseCaseProvider.get(), registrationCompleteUseCaseProvider.get());
  }

  /**
   * Only stores the three providers; nothing is resolved until get().
   */
  public static AuthCompleteUseCase_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ILoginCompleteUseCase> loginCompleteUseCaseProvider,
      Provider<IRegistrationCompleteUseCase> registrationCompleteUseCaseProvider) {
    return new AuthCompleteUseCase_Factory(sessionManagerProvider, loginCompleteUseCaseProvider, registrationCompleteUseCaseProvider);
  }

  /**
   * Argument order mirrors the use case constructor: session manager, login completion, then
   * registration completion.
   */
  public static AuthCompleteUseCase newInstance(SessionManager sessionManager,
      ILoginCompleteUseCase loginCompleteUseCase,
      IRegistrationCompleteUseCase registrationCompleteUseCase) {
    return new AuthCompleteUseCase(sessionManager, loginCompleteUseCase, registrationCompleteUseCase);
  }
}
