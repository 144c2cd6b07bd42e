/*
 * Builds BNPLLoginViewModel instances for Dagger from five providers: an auth manager, a pre-login
 * use case, a login-complete use case, a message box store and a session manager. The providers
 * are stored at construction and are not called until get runs. Each get call asks every provider
 * again and passes the results, in a fixed order, to newInstance, which calls the view model
 * constructor.
 */
package com.dorvano.finance.sdk.bnpl.impl.feature.login;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.sdk.bnpl.impl.domain.usecase.BNPLLoginCompleteUseCase;
import com.dorvano.finance.sdk.bnpl.impl.domain.usecase.BNPLPreLoginUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BNPLLoginViewModel_Factory implements Factory<BNPLLoginViewModel> {
  // Each provider is stored as given and read only in get. Whether it returns a shared object or a
  // new one depends on how that type is bound and scoped in the Dagger graph.
  public final Provider<GFCommonBankContainer.AuthManager> authManagerProvider;

  public final Provider<BNPLPreLoginUseCase> preLoginUseCaseProvider;

  public final Provider<BNPLLoginCompleteUseCase> loginCompleteUseCaseProvider;

  public final Provider<GFMessageBoxStore> messageBoxStoreProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public BNPLLoginViewModel_Factory(Provider<GFCommonBankContainer.AuthManager> authManagerProvider,
      Provider<BNPLPreLoginUseCase> preLoginUseCaseProvider,
      Provider<BNPLLoginCompleteUseCase> loginCompleteUseCaseProvider,
      Provider<GFMessageBoxStore> messageBoxStoreProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.preLoginUseCaseProvider = preLoginUseCaseProvider;
    this.loginCompleteUseCaseProvider = loginCompleteUseCaseProvider;
    this.messageBoxStoreProvider = messageBoxStoreProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BNPLLoginViewModel get() {
    // The argument order must match newInstance's parameters. Every parameter has a distinct type,
    // so a wrong order fails to compile instead of silently swapping dependencies.
    return newInstance(authManagerProvider.get(), preLoginUseCaseProvider.get(), loginCompleteUseCaseProvider.get(), messageBoxStoreProvider.get(), sessionManagerProvider.get());
  }

  // Static way to build the factory for wiring. It forwards the providers to the constructor
  // without calling any of them.
  public static BNPLLoginViewModel_Factory create(
      Provider<GFCommonBankContainer.AuthManager> authManagerProvider,
      Provider<BNPLPreLoginUseCase> preLoginUseCaseProvider,
      Provider<BNPLLoginCompleteUseCase> loginCompleteUseCaseProvider,
      Provider<GFMessageBoxStore> messageBoxStoreProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new BNPLLoginViewModel_Factory(authManagerProvider, preLoginUseCaseProvider, loginCompleteUseCaseProvider, messageBoxStoreProvider, sessionManagerProvider);
  }

  // Creates the view model directly from dependencies that are already resolved, with no providers
  // involved.
  public static BNPLLoginViewModel newInstance(GFCommonBankContainer.AuthManager authManager,
      BNPLPreLoginUseCase preLoginUseCase, BNPLLoginCompleteUseCase loginCompleteUseCase,
      GFMessageBoxStore messageBoxStore, SessionManager sessionManager) {
    return new BNPLLoginViewModel(authManager, preLoginUseCase, loginCompleteUseCase, messageBoxStore, sessionManager);
  }
}
