/*
 * Builds the BNPLSDKCommunicationViewModel from a SavedStateHandle, a SessionManager and a
 * BNPLCommunicationUseCase, the last of which can come from BNPLCommunicationUseCase_Factory. get
 * queries all three providers on every call and passes them to newInstance, so each request yields
 * a separate view model. BNPLSDKCommunicationViewModel_HiltModules registers the view model in
 * Hilt's class-keyed view model map.
 */
package com.dorvano.finance.sdk.bnpl.impl.feature.communication;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.sdk.bnpl.impl.domain.usecase.BNPLCommunicationUseCase;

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
public final class BNPLSDKCommunicationViewModel_Factory implements Factory<BNPLSDKCommunicationViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  // This SessionManager is the gfbase one, a different type from the BNPLSessionManager used by
  // the login use cases.
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<BNPLCommunicationUseCase> useCaseProvider;

  public BNPLSDKCommunicationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BNPLCommunicationUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BNPLSDKCommunicationViewModel get() {
    // Arguments go in the order newInstance expects: saved state, session manager, then use case.
    return newInstance(savedStateHandleProvider.get(), sessionManagerProvider.get(), useCaseProvider.get());
  }

  public static BNPLSDKCommunicationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BNPLCommunicationUseCase> useCaseProvider) {
    return new BNPLSDKCommunicationViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, useCaseProvider);
  }

  public static BNPLSDKCommunicationViewModel newInstance(SavedStateHandle savedStateHandle,
      SessionManager sessionManager, BNPLCommunicationUseCase useCase) {
    return new BNPLSDKCommunicationViewModel(savedStateHandle, sessionManager, useCase);
  }
}
