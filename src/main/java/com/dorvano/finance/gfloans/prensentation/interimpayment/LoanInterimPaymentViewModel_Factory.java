/*
 * Builds LoanInterimPaymentViewModel from three providers, one per constructor argument: two use
 * cases and a SavedStateHandle. get reads each provider in constructor-argument order and passes
 * the values to newInstance, so every call builds a new view model. create is the static entry
 * point for building the factory. newInstance builds the view model from values already in hand.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfloans.domain.usecase.interimpayment.LoanInterimDetailsUseCase;
import com.dorvano.finance.gfloans.domain.usecase.interimpayment.LoanInterimPaymentDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoanInterimPaymentViewModel_Factory implements Factory<LoanInterimPaymentViewModel> {
  public final Provider<LoanInterimDetailsUseCase> detailsUseCaseProvider;

  public final Provider<LoanInterimPaymentDetailsUseCase> paymentDetailsUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public LoanInterimPaymentViewModel_Factory(
      Provider<LoanInterimDetailsUseCase> detailsUseCaseProvider,
      Provider<LoanInterimPaymentDetailsUseCase> paymentDetailsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.detailsUseCaseProvider = detailsUseCaseProvider;
    this.paymentDetailsUseCaseProvider = paymentDetailsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoanInterimPaymentViewModel get() {
    // Providers are read on every call, not cached here. Whether the use cases are shared across
    // view models depends on how they are bound elsewhere.
    return newInstance(detailsUseCaseProvider.get(), paymentDetailsUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static LoanInterimPaymentViewModel_Factory create(
      Provider<LoanInterimDetailsUseCase> detailsUseCaseProvider,
      Provider<LoanInterimPaymentDetailsUseCase> paymentDetailsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only stores the providers; nothing is fetched until get is called.
    return new LoanInterimPaymentViewModel_Factory(detailsUseCaseProvider, paymentDetailsUseCaseProvider, savedStateHandleProvider);
  }

  public static LoanInterimPaymentViewModel newInstance(LoanInterimDetailsUseCase detailsUseCase,
      LoanInterimPaymentDetailsUseCase paymentDetailsUseCase, SavedStateHandle savedStateHandle) {
    // Argument order matches the view model constructor. The two use-case types differ, so
    // swapping them would not compile.
    return new LoanInterimPaymentViewModel(detailsUseCase, paymentDetailsUseCase, savedStateHandle);
  }
}
