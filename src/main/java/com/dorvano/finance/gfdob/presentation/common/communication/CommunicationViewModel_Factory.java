/*
 * Builds CommunicationViewModel for Dagger from six providers: GetDefaultCountryUseCase,
 * UpdateCommunicationUseCase, DOBSessionManager, SessionStorageManager, SessionManager and
 * SavedStateHandle. The constructor and create only store the providers, and nothing is resolved
 * until get is called. At that point get pulls one value from each provider in constructor order
 * and passes them to newInstance. Callers that already hold resolved values can also call
 * newInstance directly.
 */
package com.dorvano.finance.gfdob.presentation.common.communication;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfbase.manager.SessionStorageManager;
import com.dorvano.finance.gfcommon.countryselection.domain.usecase.GetDefaultCountryUseCase;
import com.dorvano.finance.gfdob.domain.manager.DOBSessionManager;
import com.dorvano.finance.gfdob.domain.usecase.UpdateCommunicationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunicationViewModel_Factory implements Factory<CommunicationViewModel> {
  /**
   * Providers are stored instead of values, so every get call asks them again. Whether that yields
   * a new or a shared object depends on the bindings behind each provider.
   */
  public final Provider<GetDefaultCountryUseCase> getDefaultCountryUseCaseProvider;

  public final Provider<UpdateCommunicationUseCase> updateCommunicationUseCaseProvider;

  public final Provider<DOBSessionManager> dobSessionManagerProvider;

  public final Provider<SessionStorageManager> sessionStorageManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  /**
   * SavedStateHandle is bound inside Hilt's view model component, so the handle supplied here
   * belongs to the view model being built.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public CommunicationViewModel_Factory(
      Provider<GetDefaultCountryUseCase> getDefaultCountryUseCaseProvider,
      Provider<UpdateCommunicationUseCase> updateCommunicationUseCaseProvider,
      Provider<DOBSessionManager> dobSessionManagerProvider,
      Provider<SessionStorageManager> sessionStorageManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getDefaultCountryUseCaseProvider = getDefaultCountryUseCaseProvider;
    this.updateCommunicationUseCaseProvider = updateCommunicationUseCaseProvider;
    this.dobSessionManagerProvider = dobSessionManagerProvider;
    this.sessionStorageManagerProvider = sessionStorageManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CommunicationViewModel get() {
    // The argument order must match newInstance and the CommunicationViewModel constructor.
    // Calling get twice resolves all six providers twice and builds two separate view models.
    return newInstance(getDefaultCountryUseCaseProvider.get(), updateCommunicationUseCaseProvider.get(), dobSessionManagerProvider.get(), sessionStorageManagerProvider.get(), sessionManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static CommunicationViewModel_Factory create(
      Provider<GetDefaultCountryUseCase> getDefaultCountryUseCaseProvider,
      Provider<UpdateCommunicationUseCase> updateCommunicationUseCaseProvider,
      Provider<DOBSessionManager> dobSessionManagerProvider,
      Provider<SessionStorageManager> sessionStorageManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Unlike the DobBNPLViewModel factory, there is no shared instance here, because each factory
    // carries its own set of providers.
    return new CommunicationViewModel_Factory(getDefaultCountryUseCaseProvider, updateCommunicationUseCaseProvider, dobSessionManagerProvider, sessionStorageManagerProvider, sessionManagerProvider, savedStateHandleProvider);
  }

  public static CommunicationViewModel newInstance(GetDefaultCountryUseCase getDefaultCountryUseCase,
      UpdateCommunicationUseCase updateCommunicationUseCase,
      DOBSessionManager dobSessionManager, SessionStorageManager sessionStorageManager,
      SessionManager sessionManager, SavedStateHandle savedStateHandle) {
    // Takes already resolved values and performs no provider lookups.
    return new CommunicationViewModel(getDefaultCountryUseCase, updateCommunicationUseCase, dobSessionManager, sessionStorageManager, sessionManager, savedStateHandle);
  }
}
