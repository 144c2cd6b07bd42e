/*
 * Builds LoanInsuranceDocumentViewModel for Dagger by pulling its single documents use case from a
 * provider and passing it to the view model constructor.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance.documents;

import com.dorvano.finance.gfloans.domain.usecase.insurance.LoanInsuranceDocumentsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoanInsuranceDocumentViewModel_Factory implements Factory<LoanInsuranceDocumentViewModel> {
  public final Provider<LoanInsuranceDocumentsUseCase> useCaseProvider;

  public LoanInsuranceDocumentViewModel_Factory(
      Provider<LoanInsuranceDocumentsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LoanInsuranceDocumentViewModel get() {
    // Every call to get asks the provider again and constructs a new view model; whether the use
    // case itself is shared depends on the provider's binding.
    return newInstance(useCaseProvider.get());
  }

  public static LoanInsuranceDocumentViewModel_Factory create(
      Provider<LoanInsuranceDocumentsUseCase> useCaseProvider) {
    return new LoanInsuranceDocumentViewModel_Factory(useCaseProvider);
  }

  /**
   * Lets callers that already hold a use case build the view model directly, bypassing the
   * provider.
   */
  public static LoanInsuranceDocumentViewModel newInstance(LoanInsuranceDocumentsUseCase useCase) {
    return new LoanInsuranceDocumentViewModel(useCase);
  }
}
