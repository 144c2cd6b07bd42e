/*
 * Builds the currency-selection ViewModel for Dagger, taking its only dependency from a provider
 * each time get is called.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.currencyselection;

import com.dorvano.finance.gfacc.account.domain.usecase.TimeDepositCurrencySelectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeDepositCurrencySelectionViewModel_Factory implements Factory<TimeDepositCurrencySelectionViewModel> {
  /**
   * Read on every get, so the use case's scope is whatever its own binding declares.
   */
  public final Provider<TimeDepositCurrencySelectionUseCase> useCaseProvider;

  public TimeDepositCurrencySelectionViewModel_Factory(
      Provider<TimeDepositCurrencySelectionUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TimeDepositCurrencySelectionViewModel get() {
    // Each call builds a new ViewModel; keeping one instance per screen is left to the ViewModel
    // store.
    return newInstance(useCaseProvider.get());
  }

  public static TimeDepositCurrencySelectionViewModel_Factory create(
      Provider<TimeDepositCurrencySelectionUseCase> useCaseProvider) {
    return new TimeDepositCurrencySelectionViewModel_Factory(useCaseProvider);
  }

  /**
   * Static so other factory code can build the ViewModel from a use case it already holds, without
   * a provider.
   */
  public static TimeDepositCurrencySelectionViewModel newInstance(
      TimeDepositCurrencySelectionUseCase useCase) {
    return new TimeDepositCurrencySelectionViewModel(useCase);
  }
}
