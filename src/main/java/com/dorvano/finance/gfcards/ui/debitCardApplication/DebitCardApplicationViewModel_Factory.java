/*
 * Supplies DebitCardApplicationViewModel to Dagger from six use-case providers. The providers are
 * stored at construction. Each is queried once per get, in field order, before newInstance calls
 * the view model constructor. No instance is cached, so each get builds a new view model. Two of
 * the use-case types also feed the card agreement view model's factory; whether both view models
 * receive the same objects depends on how those types are bound.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication;

import com.dorvano.finance.gfcards.domain.usecase.DebitCardApplicationInitializeUseCase;
import com.dorvano.finance.gfcards.domain.usecase.SetCardSettingsUseCase;
import com.dorvano.finance.gfcards.domain.usecase.VirtualDebitApplicationInitilazeUseCase;
import com.dorvano.finance.gfcards.domain.usecase.VirtualDebitApproveAgreementUseCase;
import com.dorvano.finance.gfcards.domain.usecase.VirtualDebitCardSetSettingsUseCase;
import com.dorvano.finance.gfcards.domain.usecase.VirtualDebitCompleteApplicationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is unscoped and nothing here caches, so Dagger calls get each time this view model
 * is requested.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebitCardApplicationViewModel_Factory implements Factory<DebitCardApplicationViewModel> {
  // Field order mirrors the view model constructor's parameters and the argument order in get and
  // newInstance. All six types differ, so a misordered argument is a compile error rather than a
  // wrong wiring.
  public final Provider<DebitCardApplicationInitializeUseCase> debitCardApplicationInitializeUseCaseProvider;

  public final Provider<VirtualDebitApplicationInitilazeUseCase> virtualDebitApplicationInitializeUseCaseProvider;

  public final Provider<VirtualDebitCardSetSettingsUseCase> virtualDebitCardSetSettingsUseCaseProvider;

  public final Provider<VirtualDebitApproveAgreementUseCase> virtualDebitApproveAgreementUseCaseProvider;

  public final Provider<VirtualDebitCompleteApplicationUseCase> virtualDebitCompleteApplicationUseCaseProvider;

  public final Provider<SetCardSettingsUseCase> setCardSettingsUseCaseProvider;

  // Keeps the providers unresolved, so constructing the factory creates no use cases.
  public DebitCardApplicationViewModel_Factory(
      Provider<DebitCardApplicationInitializeUseCase> debitCardApplicationInitializeUseCaseProvider,
      Provider<VirtualDebitApplicationInitilazeUseCase> virtualDebitApplicationInitializeUseCaseProvider,
      Provider<VirtualDebitCardSetSettingsUseCase> virtualDebitCardSetSettingsUseCaseProvider,
      Provider<VirtualDebitApproveAgreementUseCase> virtualDebitApproveAgreementUseCaseProvider,
      Provider<VirtualDebitCompleteApplicationUseCase> virtualDebitCompleteApplicationUseCaseProvider,
      Provider<SetCardSettingsUseCase> setCardSettingsUseCaseProvider) {
    this.debitCardApplicationInitializeUseCaseProvider = debitCardApplicationInitializeUseCaseProvider;
    this.virtualDebitApplicationInitializeUseCaseProvider = virtualDebitApplicationInitializeUseCaseProvider;
    this.virtualDebitCardSetSettingsUseCaseProvider = virtualDebitCardSetSettingsUseCaseProvider;
    this.virtualDebitApproveAgreementUseCaseProvider = virtualDebitApproveAgreementUseCaseProvider;
    this.virtualDebitCompleteApplicationUseCaseProvider = virtualDebitCompleteApplicationUseCaseProvider;
    this.setCardSettingsUseCaseProvider = setCardSettingsUseCaseProvider;
  }

  @Override
  public DebitCardApplicationViewModel get() {
    // Each of the six providers is called exactly once per get, left to right. A provider that
    // throws stops the remaining calls, and the view model is not built.
    return newInstance(debitCardApplicationInitializeUseCaseProvider.get(), virtualDebitApplicationInitializeUseCaseProvider.get(), virtualDebitCardSetSettingsUseCaseProvider.get(), virtualDebitApproveAgreementUseCaseProvider.get(), virtualDebitCompleteApplicationUseCaseProvider.get(), setCardSettingsUseCaseProvider.get());
  }

  // Static equivalent of the constructor; each call yields a new factory.
  public static DebitCardApplicationViewModel_Factory create(
      Provider<DebitCardApplicationInitializeUseCase> debitCardApplicationInitializeUseCaseProvider,
      Provider<VirtualDebitApplicationInitilazeUseCase> virtualDebitApplicationInitializeUseCaseProvider,
      Provider<VirtualDebitCardSetSettingsUseCase> virtualDebitCardSetSettingsUseCaseProvider,
      Provider<VirtualDebitApproveAgreementUseCase> virtualDebitApproveAgreementUseCaseProvider,
      Provider<VirtualDebitCompleteApplicationUseCase> virtualDebitCompleteApplicationUseCaseProvider,
      Provider<SetCardSettingsUseCase> setCardSettingsUseCaseProvider) {
    return new DebitCardApplicationViewModel_Factory(debitCardApplicationInitializeUseCaseProvider, virtualDebitApplicationInitializeUseCaseProvider, virtualDebitCardSetSettingsUseCaseProvider, virtualDebitApproveAgreementUseCaseProvider, virtualDebitCompleteApplicationUseCaseProvider, setCardSettingsUseCaseProvider);
  }

  // This is the only place that invokes the view model constructor. A parameter change there needs
  // matching updates here, in get, in create, in the constructor and in the fields.
  public static DebitCardApplicationViewModel newInstance(
      DebitCardApplicationInitializeUseCase debitCardApplicationInitializeUseCase,
      VirtualDebitApplicationInitilazeUseCase virtualDebitApplicationInitializeUseCase,
      VirtualDebitCardSetSettingsUseCase virtualDebitCardSetSettingsUseCase,
      VirtualDebitApproveAgreementUseCase virtualDebitApproveAgreementUseCase,
      VirtualDebitCompleteApplicationUseCase virtualDebitCompleteApplicationUseCase,
      SetCardSettingsUseCase setCardSettingsUseCase) {
    return new DebitCardApplicationViewModel(debitCardApplicationInitializeUseCase, virtualDebitApplicationInitializeUseCase, virtualDebitCardSetSettingsUseCase, virtualDebitApproveAgreementUseCase, virtualDebitCompleteApplicationUseCase, setCardSettingsUseCase);
  }
}
