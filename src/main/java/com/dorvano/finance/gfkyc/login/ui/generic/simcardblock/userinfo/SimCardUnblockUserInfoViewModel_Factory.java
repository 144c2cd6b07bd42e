/*
 * Builds SimCardUnblockUserInfoViewModel instances for Dagger. The three providers are stored at
 * construction, and each get() pulls one value from each provider and passes them to newInstance,
 * which calls the view model constructor. create() builds the factory and newInstance() builds the
 * view model directly, both without going through get(). Nothing is cached here, so each get()
 * yields a new view model, while whether the dependencies themselves are shared depends on the
 * providers.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.simcardblock.userinfo;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfcommon.countryselection.domain.usecase.GetDefaultCountryUseCase;
import com.dorvano.finance.gfkyc.login.domain.usecase.SecureInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimCardUnblockUserInfoViewModel_Factory implements Factory<SimCardUnblockUserInfoViewModel> {
  public final Provider<SecureInfoUseCase> secureInfoUseCaseProvider;

  public final Provider<GetDefaultCountryUseCase> getDefaultCountryUseCaseProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public SimCardUnblockUserInfoViewModel_Factory(
      Provider<SecureInfoUseCase> secureInfoUseCaseProvider,
      Provider<GetDefaultCountryUseCase> getDefaultCountryUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.secureInfoUseCaseProvider = secureInfoUseCaseProvider;
    this.getDefaultCountryUseCaseProvider = getDefaultCountryUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SimCardUnblockUserInfoViewModel get() {
    // The argument order must match the view model constructor: secure info use case, default
    // country use case, then session manager.
    return newInstance(secureInfoUseCaseProvider.get(), getDefaultCountryUseCaseProvider.get(), sessionManagerProvider.get());
  }

  public static SimCardUnblockUserInfoViewModel_Factory create(
      Provider<SecureInfoUseCase> secureInfoUseCaseProvider,
      Provider<GetDefaultCountryUseCase> getDefaultCountryUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // Only stores the providers; none of them is called until get().
    return new SimCardUnblockUserInfoViewModel_Factory(secureInfoUseCaseProvider, getDefaultCountryUseCaseProvider, sessionManagerProvider);
  }

  public static SimCardUnblockUserInfoViewModel newInstance(SecureInfoUseCase secureInfoUseCase,
      GetDefaultCountryUseCase getDefaultCountryUseCase, SessionManager sessionManager) {
    return new SimCardUnblockUserInfoViewModel(secureInfoUseCase, getDefaultCountryUseCase, sessionManager);
  }
}
