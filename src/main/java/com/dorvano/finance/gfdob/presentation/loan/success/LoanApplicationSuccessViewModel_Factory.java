/*
 * Builds LoanApplicationSuccessViewModel instances for Dagger. get asks the stored provider for a
 * LoanSettingsUseCase and passes it to newInstance, which calls the constructor directly. create
 * only wraps the provider.
 */
package com.dorvano.finance.gfdob.presentation.loan.success;

import com.dorvano.finance.gfdob.domain.usecase.LoanSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoanApplicationSuccessViewModel_Factory implements Factory<LoanApplicationSuccessViewModel> {
  public final Provider<LoanSettingsUseCase> useCaseProvider;

  public LoanApplicationSuccessViewModel_Factory(
      Provider<LoanSettingsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LoanApplicationSuccessViewModel get() {
    // Nothing is cached here, so each call fetches the use case from the provider again and
    // returns a new view model.
    return newInstance(useCaseProvider.get());
  }

  public static LoanApplicationSuccessViewModel_Factory create(
      Provider<LoanSettingsUseCase> useCaseProvider) {
    return new LoanApplicationSuccessViewModel_Factory(useCaseProvider);
  }

  public static LoanApplicationSuccessViewModel newInstance(LoanSettingsUseCase useCase) {
    return new LoanApplicationSuccessViewModel(useCase);
  }
}
