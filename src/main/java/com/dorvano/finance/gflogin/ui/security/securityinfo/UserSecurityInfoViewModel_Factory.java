/*
 * Dagger factory that builds the security-info view model from three providers: a secure-info use
 * case, a default-country use case and a session manager. create only stores the providers and
 * fetches nothing. get draws one value from each provider on every call and passes them to
 * newInstance, which calls the constructor, so each get returns a new view model.
 */
package com.dorvano.finance.gflogin.ui.security.securityinfo;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfcommon.countryselection.domain.usecase.GetDefaultCountryUseCase;
import com.dorvano.finance.gflogin.domain.usecase.legacy.SecureInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserSecurityInfoViewModel_Factory implements Factory<UserSecurityInfoViewModel> {
  /**
   * The providers are stored unresolved, so each dependency is fetched only when get runs.
   */
  public final Provider<SecureInfoUseCase> secureInfoUseCaseProvider;

  public final Provider<GetDefaultCountryUseCase> getDefaultCountryUseCaseProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public UserSecurityInfoViewModel_Factory(
      Provider<SecureInfoUseCase> secureInfoUseCaseProvider,
      Provider<GetDefaultCountryUseCase> getDefaultCountryUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.secureInfoUseCaseProvider = secureInfoUseCaseProvider;
    this.getDefaultCountryUseCaseProvider = getDefaultCountryUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public UserSecurityInfoViewModel get() {
    // Argument order must match the constructor: secure-info use case, then country use case, then
    // session manager.
    return newInstance(secureInfoUseCaseProvider.get(), getDefaultCountryUseCaseProvider.get(), sessionManagerProvider.get());
  }

  public static UserSecurityInfoViewModel_Factory create(
      Provider<SecureInfoUseCase> secureInfoUseCaseProvider,
      Provider<GetDefaultCountryUseCase> getDefaultCountryUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new UserSecurityInfoViewModel_Factory(secureInfoUseCaseProvider, getDefaultCountryUseCaseProvider, sessionManagerProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the three dependencies.
   */
  public static UserSecurityInfoViewModel newInstance(SecureInfoUseCase secureInfoUseCase,
      GetDefaultCountryUseCase getDefaultCountryUseCase, SessionManager sessionManager) {
    return new UserSecurityInfoViewModel(secureInfoUseCase, getDefaultCountryUseCase, sessionManager);
  }
}
