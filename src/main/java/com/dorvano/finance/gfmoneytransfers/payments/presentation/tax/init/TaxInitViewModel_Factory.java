/*
 * Builds TaxInitViewModel for Dagger from two providers, a SavedStateHandle and a TaxInitUseCase.
 * Each get call takes one fresh value from each provider and passes them to newInstance, so every
 * call yields a new view model. create only wraps the providers.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.init;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.tax.TaxInitUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxInitViewModel_Factory implements Factory<TaxInitViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<TaxInitUseCase> taxInitUseCaseProvider;

  public TaxInitViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TaxInitUseCase> taxInitUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.taxInitUseCaseProvider = taxInitUseCaseProvider;
  }

  @Override
  public TaxInitViewModel get() {
    // The handle is fetched before the use case, matching the constructor's argument order.
    return newInstance(savedStateHandleProvider.get(), taxInitUseCaseProvider.get());
  }

  public static TaxInitViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TaxInitUseCase> taxInitUseCaseProvider) {
    return new TaxInitViewModel_Factory(savedStateHandleProvider, taxInitUseCaseProvider);
  }

  /**
   * Direct constructor call for callers that already hold both values; get also routes through
   * here.
   */
  public static TaxInitViewModel newInstance(SavedStateHandle savedStateHandle,
      TaxInitUseCase taxInitUseCase) {
    return new TaxInitViewModel(savedStateHandle, taxInitUseCase);
  }
}
