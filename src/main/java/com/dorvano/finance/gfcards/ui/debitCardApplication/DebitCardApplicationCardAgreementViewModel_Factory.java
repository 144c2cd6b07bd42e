/*
 * Supplies DebitCardApplicationCardAgreementViewModel to Dagger from eight use-case providers. The
 * constructor, or the static create, only stores the providers. Later, get asks each provider for
 * one instance and hands the eight results to newInstance, which calls the view model constructor.
 * Nothing is cached here, so every get call queries all eight providers again and builds a new
 * view model. Whether the use cases inside are fresh or shared depends on the bindings behind each
 * provider. newInstance can also be called on its own with ready objects, which skips the
 * providers.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication;

import com.dorvano.finance.gfcards.domain.usecase.AcceptAgreementUseCase;
import com.dorvano.finance.gfcards.domain.usecase.MasterpassFinanceAgreementUseCase;
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCardApproveAgreementUseCase;
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCardGetAgreementUseCase;
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCompleteApplicationUseCase;
import com.dorvano.finance.gfcards.domain.usecase.VirtualDebitApproveAgreementUseCase;
import com.dorvano.finance.gfcards.domain.usecase.VirtualDebitCompleteApplicationUseCase;
import com.dorvano.finance.gfcards.domain.usecase.VirtualDebitMasterpassAgreementUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mark the binding as unscoped and unqualified. That matches
 * the absence of any cached instance in this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebitCardApplicationCardAgreementViewModel_Factory implements Factory<DebitCardApplicationCardAgreementViewModel> {
  // The eight provider fields follow the view model constructor's parameter order, and get passes
  // them in that same order. All eight types differ, so a swapped pair fails to compile instead of
  // silently wiring the wrong use case.
  public final Provider<MasterpassFinanceAgreementUseCase> masterpassFinanceAgreementUseCaseProvider;

  public final Provider<AcceptAgreementUseCase> acceptAgreementUseCaseProvider;

  public final Provider<VirtualDebitApproveAgreementUseCase> virtualDebitApproveAgreementUseCaseProvider;

  public final Provider<VirtualDebitMasterpassAgreementUseCase> virtualDebitMasterpassAgreementUseCaseProvider;

  public final Provider<VirtualDebitCompleteApplicationUseCase> virtualDebitCompleteApplicationUseCaseProvider;

  public final Provider<VirtualCreditCardGetAgreementUseCase> virtualCreditCardGetAgreementUseCaseProvider;

  public final Provider<VirtualCreditCardApproveAgreementUseCase> virtualCreditCardApproveAgreementUseCaseProvider;

  public final Provider<VirtualCreditCompleteApplicationUseCase> virtualCreditCompleteApplicationUseCaseProvider;

  // Stores the providers without calling them, so building the factory never triggers creation of
  // a use case or its dependencies.
  public DebitCardApplicationCardAgreementViewModel_Factory(
      Provider<MasterpassFinanceAgreementUseCase> masterpassFinanceAgreementUseCaseProvider,
      Provider<AcceptAgreementUseCase> acceptAgreementUseCaseProvider,
      Provider<VirtualDebitApproveAgreementUseCase> virtualDebitApproveAgreementUseCaseProvider,
      Provider<VirtualDebitMasterpassAgreementUseCase> virtualDebitMasterpassAgreementUseCaseProvider,
      Provider<VirtualDebitCompleteApplicationUseCase> virtualDebitCompleteApplicationUseCaseProvider,
      Provider<VirtualCreditCardGetAgreementUseCase> virtualCreditCardGetAgreementUseCaseProvider,
      Provider<VirtualCreditCardApproveAgreementUseCase> virtualCreditCardApproveAgreementUseCaseProvider,
      Provider<VirtualCreditCompleteApplicationUseCase> virtualCreditCompleteApplicationUseCaseProvider) {
    // The fields are final and assigned once here, so a factory's providers cannot be replaced
    // after construction.
    this.masterpassFinanceAgreementUseCaseProvider = masterpassFinanceAgreementUseCaseProvider;
    this.acceptAgreementUseCaseProvider = acceptAgreementUseCaseProvider;
    this.virtualDebitApproveAgreementUseCaseProvider = virtualDebitApproveAgreementUseCaseProvider;
    this.virtualDebitMasterpassAgreementUseCaseProvider = virtualDebitMasterpassAgreementUseCaseProvider;
    this.virtualDebitCompleteApplicationUseCaseProvider = virtualDebitCompleteApplicationUseCaseProvider;
    this.virtualCreditCardGetAgreementUseCaseProvider = virtualCreditCardGetAgreementUseCaseProvider;
    this.virtualCreditCardApproveAgreementUseCaseProvider = virtualCreditCardApproveAgreementUseCaseProvider;
    this.virtualCreditCompleteApplicationUseCaseProvider = virtualCreditCompleteApplicationUseCaseProvider;
  }

  @Override
  public DebitCardApplicationCardAgreementViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order. If
    // one of them throws, the later providers are not called and no view model is built.
    return newInstance(masterpassFinanceAgreementUseCaseProvider.get(), acceptAgreementUseCaseProvider.get(), virtualDebitApproveAgreementUseCaseProvider.get(), virtualDebitMasterpassAgreementUseCaseProvider.get(), virtualDebitCompleteApplicationUseCaseProvider.get(), virtualCreditCardGetAgreementUseCaseProvider.get(), virtualCreditCardApproveAgreementUseCaseProvider.get(), virtualCreditCompleteApplicationUseCaseProvider.get());
  }

  // Static counterpart of the constructor; each call returns a new factory around the given
  // providers.
  public static DebitCardApplicationCardAgreementViewModel_Factory create(
      Provider<MasterpassFinanceAgreementUseCase> masterpassFinanceAgreementUseCaseProvider,
      Provider<AcceptAgreementUseCase> acceptAgreementUseCaseProvider,
      Provider<VirtualDebitApproveAgreementUseCase> virtualDebitApproveAgreementUseCaseProvider,
      Provider<VirtualDebitMasterpassAgreementUseCase> virtualDebitMasterpassAgreementUseCaseProvider,
      Provider<VirtualDebitCompleteApplicationUseCase> virtualDebitCompleteApplicationUseCaseProvider,
      Provider<VirtualCreditCardGetAgreementUseCase> virtualCreditCardGetAgreementUseCaseProvider,
      Provider<VirtualCreditCardApproveAgreementUseCase> virtualCreditCardApproveAgreementUseCaseProvider,
      Provider<VirtualCreditCompleteApplicationUseCase> virtualCreditCompleteApplicationUseCaseProvider) {
    return new DebitCardApplicationCardAgreementViewModel_Factory(masterpassFinanceAgreementUseCaseProvider, acceptAgreementUseCaseProvider, virtualDebitApproveAgreementUseCaseProvider, virtualDebitMasterpassAgreementUseCaseProvider, virtualDebitCompleteApplicationUseCaseProvider, virtualCreditCardGetAgreementUseCaseProvider, virtualCreditCardApproveAgreementUseCaseProvider, virtualCreditCompleteApplicationUseCaseProvider);
  }

  // This is the only place that calls the view model constructor. A change to that constructor's
  // parameters needs matching edits here, in get, in create, in the constructor and in the fields.
  public static DebitCardApplicationCardAgreementViewModel newInstance(
      MasterpassFinanceAgreementUseCase masterpassFinanceAgreementUseCase,
      AcceptAgreementUseCase acceptAgreementUseCase,
      VirtualDebitApproveAgreementUseCase virtualDebitApproveAgreementUseCase,
      VirtualDebitMasterpassAgreementUseCase virtualDebitMasterpassAgreementUseCase,
      VirtualDebitCompleteApplicationUseCase virtualDebitCompleteApplicationUseCase,
      VirtualCreditCardGetAgreementUseCase virtualCreditCardGetAgreementUseCase,
      VirtualCreditCardApproveAgreementUseCase virtualCreditCardApproveAgreementUseCase,
      VirtualCreditCompleteApplicationUseCase virtualCreditCompleteApplicationUseCase) {
    return new DebitCardApplicationCardAgreementViewModel(masterpassFinanceAgreementUseCase, acceptAgreementUseCase, virtualDebitApproveAgreementUseCase, virtualDebitMasterpassAgreementUseCase, virtualDebitCompleteApplicationUseCase, virtualCreditCardGetAgreementUseCase, virtualCreditCardApproveAgreementUseCase, virtualCreditCompleteApplicationUseCase);
  }
}
