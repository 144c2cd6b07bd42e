/*
 * Builds the pre-approval view model for Dagger. get pulls one saved-state handle, one
 * pre-approval use case and one session manager from the stored providers, in that order, and
 * passes them to newInstance, which calls the view model constructor. create wraps the three
 * providers in a factory without resolving any of them.
 */
package com.dorvano.finance.gfbnpl.ui.application.preapproval;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfbnpl.domain.usecase.application.preapproval.PreApprovalUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BNPLPreApprovalViewModel_Factory implements Factory<BNPLPreApprovalViewModel> {
  /**
   * The constructor only stores providers, so they are first resolved when get runs and can be
   * built before their values exist.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PreApprovalUseCase> preApprovalUseCaseProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public BNPLPreApprovalViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreApprovalUseCase> preApprovalUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preApprovalUseCaseProvider = preApprovalUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BNPLPreApprovalViewModel get() {
    // Each call builds a new view model; whether the dependencies are shared between calls depends
    // on the providers.
    return newInstance(savedStateHandleProvider.get(), preApprovalUseCaseProvider.get(), sessionManagerProvider.get());
  }

  public static BNPLPreApprovalViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreApprovalUseCase> preApprovalUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new BNPLPreApprovalViewModel_Factory(savedStateHandleProvider, preApprovalUseCaseProvider, sessionManagerProvider);
  }

  /**
   * Static, so code that already holds the three instances can build the view model without
   * providers.
   */
  public static BNPLPreApprovalViewModel newInstance(SavedStateHandle savedStateHandle,
      PreApprovalUseCase preApprovalUseCase, SessionManager sessionManager) {
    return new BNPLPreApprovalViewModel(savedStateHandle, preApprovalUseCase, sessionManager);
  }
}
