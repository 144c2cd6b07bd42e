/*
 * Builds VirtualCreditCardApplicationViewModel from five providers: four use cases and a
 * SavedStateHandle. The constructor and create only store the providers. Each get() calls every
 * provider's get() in constructor order and passes the results to newInstance, which invokes the
 * view model's constructor directly. Because the factory holds providers rather than values, every
 * request resolves its dependencies at call time. Whether two view models share a use case
 * instance depends on how that use case is bound, not on this class.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.virtual;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditApplicationInitializeUseCase;
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCardApproveAgreementUseCase;
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCardSetSettingsUseCase;
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCompleteApplicationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualCreditCardApplicationViewModel_Factory implements Factory<VirtualCreditCardApplicationViewModel> {
  /**
   * Held as a Provider and resolved only inside get(), so building the factory never builds a use
   * case.
   */
  public final Provider<VirtualCreditApplicationInitializeUseCase> initializeUseCaseProvider;

  public final Provider<VirtualCreditCardSetSettingsUseCase> setSettingsUseCaseProvider;

  public final Provider<VirtualCreditCardApproveAgreementUseCase> approveAgreementUseCaseProvider;

  public final Provider<VirtualCreditCompleteApplicationUseCase> completeApplicationUseCaseProvider;

  /**
   * Supplies the SavedStateHandle that each new view model receives as its last constructor
   * argument.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public VirtualCreditCardApplicationViewModel_Factory(
      Provider<VirtualCreditApplicationInitializeUseCase> initializeUseCaseProvider,
      Provider<VirtualCreditCardSetSettingsUseCase> setSettingsUseCaseProvider,
      Provider<VirtualCreditCardApproveAgreementUseCase> approveAgreementUseCaseProvider,
      Provider<VirtualCreditCompleteApplicationUseCase> completeApplicationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.initializeUseCaseProvider = initializeUseCaseProvider;
    this.setSettingsUseCaseProvider = setSettingsUseCaseProvider;
    this.approveAgreementUseCaseProvider = approveAgreementUseCaseProvider;
    this.completeApplicationUseCaseProvider = completeApplicationUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VirtualCreditCardApplicationViewModel get() {
    // Argument order is initialize, set-settings, approve-agreement, complete-application, then
    // saved state, matching newInstance. Every parameter has a distinct type, so a wrong order
    // fails to compile rather than passing a dependency to the wrong slot.
    return newInstance(initializeUseCaseProvider.get(), setSettingsUseCaseProvider.get(), approveAgreementUseCaseProvider.get(), completeApplicationUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on each call. The KeyModule factories, by contrast, reuse one shared
   * instance.
   */
  public static VirtualCreditCardApplicationViewModel_Factory create(
      Provider<VirtualCreditApplicationInitializeUseCase> initializeUseCaseProvider,
      Provider<VirtualCreditCardSetSettingsUseCase> setSettingsUseCaseProvider,
      Provider<VirtualCreditCardApproveAgreementUseCase> approveAgreementUseCaseProvider,
      Provider<VirtualCreditCompleteApplicationUseCase> completeApplicationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VirtualCreditCardApplicationViewModel_Factory(initializeUseCaseProvider, setSettingsUseCaseProvider, approveAgreementUseCaseProvider, completeApplicationUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from ready instances with no providers involved. get() goes through
   * here, so construction happens in one place.
   */
  public static VirtualCreditCardApplicationViewModel newInstance(
      VirtualCreditApplicationInitializeUseCase initializeUseCase,
      VirtualCreditCardSetSettingsUseCase setSettingsUseCase,
      VirtualCreditCardApproveAgreementUseCase approveAgreementUseCase,
      VirtualCreditCompleteApplicationUseCase completeApplicationUseCase,
      SavedStateHandle savedStateHandle) {
    return new VirtualCreditCardApplicationViewModel(initializeUseCase, setSettingsUseCase, approveAgreementUseCase, completeApplicationUseCase, savedStateHandle);
  }
}
