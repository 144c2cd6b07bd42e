/*
 * Builds CreditCardLimitViewModel from a SavedStateHandle and five use cases, each reached through
 * a Provider. get draws one value from every provider and passes them to newInstance, so each get
 * call makes a new view model; whether the use cases themselves are shared is up to the providers.
 * create only wraps the providers without drawing from them, and newInstance is the plain
 * constructor call for when the six values are already at hand.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcards.domain.usecase.CreditCardLimitApproveUseCase;
import com.dorvano.finance.gfcards.domain.usecase.CreditCardLimitChangeUseCase;
import com.dorvano.finance.gfcards.domain.usecase.CreditCardLimitInfoUseCase;
import com.dorvano.finance.gfcards.domain.usecase.CreditCardLimitSelectionDataUseCase;
import com.dorvano.finance.gfcards.domain.usecase.CreditCardLimitSummaryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditCardLimitViewModel_Factory implements Factory<CreditCardLimitViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CreditCardLimitInfoUseCase> infoUseCaseProvider;

  public final Provider<CreditCardLimitSummaryUseCase> summaryUseCaseProvider;

  public final Provider<CreditCardLimitChangeUseCase> changeUseCaseProvider;

  public final Provider<CreditCardLimitSelectionDataUseCase> selectionDataUseCaseProvider;

  public final Provider<CreditCardLimitApproveUseCase> approveUseCaseProvider;

  public CreditCardLimitViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CreditCardLimitInfoUseCase> infoUseCaseProvider,
      Provider<CreditCardLimitSummaryUseCase> summaryUseCaseProvider,
      Provider<CreditCardLimitChangeUseCase> changeUseCaseProvider,
      Provider<CreditCardLimitSelectionDataUseCase> selectionDataUseCaseProvider,
      Provider<CreditCardLimitApproveUseCase> approveUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.infoUseCaseProvider = infoUseCaseProvider;
    this.summaryUseCaseProvider = summaryUseCaseProvider;
    this.changeUseCaseProvider = changeUseCaseProvider;
    this.selectionDataUseCaseProvider = selectionDataUseCaseProvider;
    this.approveUseCaseProvider = approveUseCaseProvider;
  }

  @Override
  public CreditCardLimitViewModel get() {
    // Arguments go in constructor order: handle, info, summary, change, selection data, approve.
    // All six types differ, so a swapped pair fails to compile rather than passing the wrong use
    // case.
    return newInstance(savedStateHandleProvider.get(), infoUseCaseProvider.get(), summaryUseCaseProvider.get(), changeUseCaseProvider.get(), selectionDataUseCaseProvider.get(), approveUseCaseProvider.get());
  }

  public static CreditCardLimitViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CreditCardLimitInfoUseCase> infoUseCaseProvider,
      Provider<CreditCardLimitSummaryUseCase> summaryUseCaseProvider,
      Provider<CreditCardLimitChangeUseCase> changeUseCaseProvider,
      Provider<CreditCardLimitSelectionDataUseCase> selectionDataUseCaseProvider,
      Provider<CreditCardLimitApproveUseCase> approveUseCaseProvider) {
    return new CreditCardLimitViewModel_Factory(savedStateHandleProvider, infoUseCaseProvider, summaryUseCaseProvider, changeUseCaseProvider, selectionDataUseCaseProvider, approveUseCaseProvider);
  }

  /**
   * No null check happens here; whatever the caller passes reaches the view model's constructor
   * unchanged.
   */
  public static CreditCardLimitViewModel newInstance(SavedStateHandle savedStateHandle, CreditCardLimitInfoUseCase infoUseCase, CreditCardLimitSummaryUseCase summaryUseCase, CreditCardLimitChangeUseCase changeUseCase, CreditCardLimitSelectionDataUseCase selectionDataUseCase, CreditCardLimitApproveUseCase approveUseCase) {
    return new CreditCardLimitViewModel(savedStateHandle, infoUseCase, summaryUseCase, changeUseCase, selectionDataUseCase, approveUseCase);
  }
}
