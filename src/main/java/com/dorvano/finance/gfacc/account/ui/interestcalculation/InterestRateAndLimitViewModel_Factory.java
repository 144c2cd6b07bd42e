/*
 * Builds InterestRateAndLimitViewModel from a SavedStateHandle and the interest-rate list use
 * case. create wraps the two providers. get reads both providers and passes the values to
 * newInstance, which calls the constructor. newInstance can also be called directly with values
 * that are already at hand.
 */
package com.dorvano.finance.gfacc.account.ui.interestcalculation;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfacc.account.domain.usecase.InterestRateAndLimitListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InterestRateAndLimitViewModel_Factory implements Factory<InterestRateAndLimitViewModel> {
  /**
   * Read on every get rather than cached, so each new view model receives whatever handle the
   * graph supplies at that time.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<InterestRateAndLimitListUseCase> useCaseProvider;

  public InterestRateAndLimitViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InterestRateAndLimitListUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public InterestRateAndLimitViewModel get() {
    // Saved state comes first and the use case second, matching the constructor's parameter order.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static InterestRateAndLimitViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InterestRateAndLimitListUseCase> useCaseProvider) {
    return new InterestRateAndLimitViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  public static InterestRateAndLimitViewModel newInstance(SavedStateHandle savedStateHandle,
      InterestRateAndLimitListUseCase useCase) {
    return new InterestRateAndLimitViewModel(savedStateHandle, useCase);
  }
}
