/*
 * Builds LoanExecuteInterimViewModel from a single SavedStateHandle provider. get takes one handle
 * and passes it to newInstance, which calls the constructor.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.execute;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoanExecuteInterimViewModel_Factory implements Factory<LoanExecuteInterimViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public LoanExecuteInterimViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoanExecuteInterimViewModel get() {
    // Each get call asks the provider again and returns a new view model.
    return newInstance(savedStateHandleProvider.get());
  }

  public static LoanExecuteInterimViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LoanExecuteInterimViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Builds the view model from a plain handle, with no provider involved.
   */
  public static LoanExecuteInterimViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new LoanExecuteInterimViewModel(savedStateHandle);
  }
}
