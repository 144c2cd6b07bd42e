/*
 * Builds LoanExecuteInsuranceViewModel instances. get pulls a SavedStateHandle from the held
 * provider and passes it to newInstance, which calls the constructor. create is the static way to
 * build the factory, and newInstance allows construction without a provider.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance.execute;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoanExecuteInsuranceViewModel_Factory implements Factory<LoanExecuteInsuranceViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public LoanExecuteInsuranceViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoanExecuteInsuranceViewModel get() {
    // Each call builds a new view model with whatever handle the provider returns at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static LoanExecuteInsuranceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LoanExecuteInsuranceViewModel_Factory(savedStateHandleProvider);
  }

  public static LoanExecuteInsuranceViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new LoanExecuteInsuranceViewModel(savedStateHandle);
  }
}
