/*
 * Builds CreditCardApplicationAgreementsViewModel from three inputs: a use case that loads the
 * agreements, a document-signing use case typed on CCAAgreementModel and the completion request
 * parameters, and a SavedStateHandle. The providers are stored when the factory is constructed and
 * read on every get(). get() hands the three values to newInstance. create() is a static form of
 * the constructor, and newInstance builds the view model directly from values that are already
 * resolved.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.agreement;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.signing.DocumentSignUseCase;
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationAgreements.CCAAgreementModel;
import com.dorvano.finance.gfcards.domain.usecase.CreditCardApplicationCompleteUseCase;
import com.dorvano.finance.gfcards.domain.usecase.CreditCardApplicationGetAgreementsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditCardApplicationAgreementsViewModel_Factory implements Factory<CreditCardApplicationAgreementsViewModel> {
  public final Provider<CreditCardApplicationGetAgreementsUseCase> useCaseProvider;

  /**
   * Dagger keys this dependency on the full parameterized type. A DocumentSignUseCase bound with
   * different type arguments would not satisfy it.
   */
  public final Provider<DocumentSignUseCase<CCAAgreementModel, CreditCardApplicationCompleteUseCase.CreditCardApplicationCompleteRequestParams>> signUseCaseProvider;

  /**
   * Inside the view-model component this provider yields the handle belonging to the view model
   * being created, so each view model gets its own saved state.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public CreditCardApplicationAgreementsViewModel_Factory(
      Provider<CreditCardApplicationGetAgreementsUseCase> useCaseProvider,
      Provider<DocumentSignUseCase<CCAAgreementModel, CreditCardApplicationCompleteUseCase.CreditCardApplicationCompleteRequestParams>> signUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.signUseCaseProvider = signUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CreditCardApplicationAgreementsViewModel get() {
    // Arguments follow the constructor order: the loading use case, then the signing use case,
    // then the saved state.
    return newInstance(useCaseProvider.get(), signUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static CreditCardApplicationAgreementsViewModel_Factory create(
      Provider<CreditCardApplicationGetAgreementsUseCase> useCaseProvider,
      Provider<DocumentSignUseCase<CCAAgreementModel, CreditCardApplicationCompleteUseCase.CreditCardApplicationCompleteRequestParams>> signUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CreditCardApplicationAgreementsViewModel_Factory(useCaseProvider, signUseCaseProvider, savedStateHandleProvider);
  }

  public static CreditCardApplicationAgreementsViewModel newInstance(
      CreditCardApplicationGetAgreementsUseCase useCase,
      DocumentSignUseCase<CCAAgreementModel, CreditCardApplicationCompleteUseCase.CreditCardApplicationCompleteRequestParams> signUseCase,
      SavedStateHandle savedStateHandle) {
    return new CreditCardApplicationAgreementsViewModel(useCase, signUseCase, savedStateHandle);
  }
}
