/*
 * Builds ActiveCreditCardApplicationViewModel for Dagger from three providers: a saved-state
 * handle and two use cases. The constructor only stores the providers. Each get() call pulls one
 * value from every provider and passes them, in fixed order, to the view model constructor through
 * newInstance.
 */
package com.dorvano.finance.gfdob.presentation.activeapplication.creditcard;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfdob.domain.usecase.ApplicationProductTypeUseCase;
import com.dorvano.finance.gfdob.domain.usecase.InterruptedScreenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActiveCreditCardApplicationViewModel_Factory implements Factory<ActiveCreditCardApplicationViewModel> {
  // The providers are kept rather than resolved values, so no lookup happens until get() is
  // called.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<InterruptedScreenUseCase> interruptedScreenUseCaseProvider;

  public final Provider<ApplicationProductTypeUseCase> applicationProductTypeUseCaseProvider;

  public ActiveCreditCardApplicationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InterruptedScreenUseCase> interruptedScreenUseCaseProvider,
      Provider<ApplicationProductTypeUseCase> applicationProductTypeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.interruptedScreenUseCaseProvider = interruptedScreenUseCaseProvider;
    this.applicationProductTypeUseCaseProvider = applicationProductTypeUseCaseProvider;
  }

  // Every call yields a fresh view model with three provider lookups. Sharing of the use cases
  // across instances depends on how their providers are bound.
  @Override
  public ActiveCreditCardApplicationViewModel get() {
    return newInstance(savedStateHandleProvider.get(), interruptedScreenUseCaseProvider.get(), applicationProductTypeUseCaseProvider.get());
  }

  // Static entry point that only wraps the given providers; nothing is resolved here.
  public static ActiveCreditCardApplicationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InterruptedScreenUseCase> interruptedScreenUseCaseProvider,
      Provider<ApplicationProductTypeUseCase> applicationProductTypeUseCaseProvider) {
    return new ActiveCreditCardApplicationViewModel_Factory(savedStateHandleProvider, interruptedScreenUseCaseProvider, applicationProductTypeUseCaseProvider);
  }

  // Builds the view model straight from values a caller already holds, bypassing the providers.
  // The argument order must match the view model constructor.
  public static ActiveCreditCardApplicationViewModel newInstance(SavedStateHandle savedStateHandle,
      InterruptedScreenUseCase interruptedScreenUseCase,
      ApplicationProductTypeUseCase applicationProductTypeUseCase) {
    return new ActiveCreditCardApplicationViewModel(savedStateHandle, interruptedScreenUseCase, applicationProductTypeUseCase);
  }
}
