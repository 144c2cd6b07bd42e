/*
 * Builds LoanLimitViewModel instances for Dagger. get pulls a SavedStateHandle from the stored
 * provider and passes it to newInstance, which calls the constructor directly. create only wraps
 * the provider.
 */
package com.dorvano.finance.gfdob.presentation.loan.limit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoanLimitViewModel_Factory implements Factory<LoanLimitViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public LoanLimitViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoanLimitViewModel get() {
    // Nothing is cached, so each call asks the provider again and yields a new view model.
    return newInstance(savedStateHandleProvider.get());
  }

  public static LoanLimitViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LoanLimitViewModel_Factory(savedStateHandleProvider);
  }

  public static LoanLimitViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new LoanLimitViewModel(savedStateHandle);
  }
}
