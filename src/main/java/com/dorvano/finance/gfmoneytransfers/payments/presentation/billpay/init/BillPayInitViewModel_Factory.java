/*
 * Builds BillPayInitViewModel instances for Dagger by taking a SavedStateHandle and a
 * BillPayInitUseCase from their providers and passing both to the constructor. create wraps the
 * two providers in a factory, get resolves them on each call, and newInstance is the direct
 * constructor path that get delegates to.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.init;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.billpay.BillPayInitUseCase;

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
public final class BillPayInitViewModel_Factory implements Factory<BillPayInitViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<BillPayInitUseCase> useCaseProvider;

  public BillPayInitViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BillPayInitUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BillPayInitViewModel get() {
    // Each call asks both providers again and builds a new view model; whether the handle or use
    // case is shared between view models depends on how those providers are scoped.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static BillPayInitViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BillPayInitUseCase> useCaseProvider) {
    return new BillPayInitViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  public static BillPayInitViewModel newInstance(SavedStateHandle savedStateHandle,
      BillPayInitUseCase useCase) {
    return new BillPayInitViewModel(savedStateHandle, useCase);
  }
}
