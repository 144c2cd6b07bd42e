/*
 * Builds LoginPreferencesViewModel from four providers: the get and update use cases, the
 * auto-refresh manager and the session manager. get() takes one value from each provider in
 * constructor order and passes them to newInstance. newInstance holds the only constructor call,
 * so a change to the view model's constructor must be matched there, in the provider fields and in
 * create. The constructor and create only store the providers.
 */
package com.dorvano.finance.gfdashboard.ui.profile.loginpreferences;

import com.dorvano.finance.gfbase.manager.AutoRefreshManager;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfdashboard.domain.usecase.profile.loginpref.LoginPreferencesGetUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.profile.loginpref.LoginPreferencesUpdateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginPreferencesViewModel_Factory implements Factory<LoginPreferencesViewModel> {
  public final Provider<LoginPreferencesGetUseCase> loginPreferencesGetUseCaseProvider;

  public final Provider<LoginPreferencesUpdateUseCase> loginPreferencesUpdateUseCaseProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public LoginPreferencesViewModel_Factory(
      Provider<LoginPreferencesGetUseCase> loginPreferencesGetUseCaseProvider,
      Provider<LoginPreferencesUpdateUseCase> loginPreferencesUpdateUseCaseProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.loginPreferencesGetUseCaseProvider = loginPreferencesGetUseCaseProvider;
    this.loginPreferencesUpdateUseCaseProvider = loginPreferencesUpdateUseCaseProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LoginPreferencesViewModel get() {
    // Each call builds a new view model, so two get() calls give two distinct instances. Whether
    // their dependencies are shared depends on each provider's scope.
    return newInstance(loginPreferencesGetUseCaseProvider.get(), loginPreferencesUpdateUseCaseProvider.get(), autoRefreshManagerProvider.get(), sessionManagerProvider.get());
  }

  public static LoginPreferencesViewModel_Factory create(
      Provider<LoginPreferencesGetUseCase> loginPreferencesGetUseCaseProvider,
      Provider<LoginPreferencesUpdateUseCase> loginPreferencesUpdateUseCaseProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LoginPreferencesViewModel_Factory(loginPreferencesGetUseCaseProvider, loginPreferencesUpdateUseCaseProvider, autoRefreshManagerProvider, sessionManagerProvider);
  }

  /**
   * Lets callers that already hold the four instances build the view model without providers.
   */
  public static LoginPreferencesViewModel newInstance(
      LoginPreferencesGetUseCase loginPreferencesGetUseCase,
      LoginPreferencesUpdateUseCase loginPreferencesUpdateUseCase,
      AutoRefreshManager autoRefreshManager, SessionManager sessionManager) {
    return new LoginPreferencesViewModel(loginPreferencesGetUseCase, loginPreferencesUpdateUseCase, autoRefreshManager, sessionManager);
  }
}
