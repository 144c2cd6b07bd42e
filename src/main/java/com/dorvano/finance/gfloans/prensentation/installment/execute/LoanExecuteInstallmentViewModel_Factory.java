/*
 * Builds LoanExecuteInstallmentViewModel from a SavedStateHandle provider. get takes a handle from
 * the provider on each call and passes it to newInstance, so every call yields a new view model.
 * create builds the factory, and newInstance builds the view model from a handle that is already
 * available.
 */
package com.dorvano.finance.gfloans.prensentation.installment.execute;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoanExecuteInstallmentViewModel_Factory implements Factory<LoanExecuteInstallmentViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public LoanExecuteInstallmentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoanExecuteInstallmentViewModel get() {
    // The provider is read per call rather than cached, so each view model gets whatever handle
    // the provider supplies at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static LoanExecuteInstallmentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LoanExecuteInstallmentViewModel_Factory(savedStateHandleProvider);
  }

  public static LoanExecuteInstallmentViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new LoanExecuteInstallmentViewModel(savedStateHandle);
  }
}
