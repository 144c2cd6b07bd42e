/*
 * Builds a RatesViewModel from a LoanRatesUseCase that is handed over through a provider.
 */
package com.dorvano.finance.gfloans.prensentation.rates;

import com.dorvano.finance.gfloans.domain.usecase.application.LoanRatesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatesViewModel_Factory implements Factory<RatesViewModel> {
  public final Provider<LoanRatesUseCase> loanRatesUseCaseProvider;

  public RatesViewModel_Factory(Provider<LoanRatesUseCase> loanRatesUseCaseProvider) {
    this.loanRatesUseCaseProvider = loanRatesUseCaseProvider;
  }

  @Override
  public RatesViewModel get() {
    // Asks the provider for a use case on every call, and each call constructs a new view model.
    return newInstance(loanRatesUseCaseProvider.get());
  }

  public static RatesViewModel_Factory create(
      Provider<LoanRatesUseCase> loanRatesUseCaseProvider) {
    return new RatesViewModel_Factory(loanRatesUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the use case, bypassing the provider.
   */
  public static RatesViewModel newInstance(LoanRatesUseCase loanRatesUseCase) {
    return new RatesViewModel(loanRatesUseCase);
  }
}
