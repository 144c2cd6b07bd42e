/*
 * Builds CreditCardPaymentViewModel instances for Dagger from two providers: a SavedStateHandle
 * and the card-number verification use case. The create method wraps the providers once. Each get
 * call asks both providers for a value and passes the values to newInstance, which calls the view
 * model constructor.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.creditcardpayment.CreditCardPaymentVerifyCardNoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditCardPaymentViewModel_Factory implements Factory<CreditCardPaymentViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CreditCardPaymentVerifyCardNoUseCase> verifyCardNoUseCaseProvider;

  public CreditCardPaymentViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CreditCardPaymentVerifyCardNoUseCase> verifyCardNoUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.verifyCardNoUseCaseProvider = verifyCardNoUseCaseProvider;
  }

  @Override
  public CreditCardPaymentViewModel get() {
    // The providers are asked again on every call, so whether two view models share one use case
    // depends on how that provider is scoped, not on this factory.
    return newInstance(savedStateHandleProvider.get(), verifyCardNoUseCaseProvider.get());
  }

  public static CreditCardPaymentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CreditCardPaymentVerifyCardNoUseCase> verifyCardNoUseCaseProvider) {
    return new CreditCardPaymentViewModel_Factory(savedStateHandleProvider, verifyCardNoUseCaseProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without going
   * through providers.
   */
  public static CreditCardPaymentViewModel newInstance(SavedStateHandle savedStateHandle,
      CreditCardPaymentVerifyCardNoUseCase verifyCardNoUseCase) {
    return new CreditCardPaymentViewModel(savedStateHandle, verifyCardNoUseCase);
  }
}
