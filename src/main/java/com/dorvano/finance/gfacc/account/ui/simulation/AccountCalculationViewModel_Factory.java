/*
 * Supplies AccountCalculationViewModel instances to Dagger from a single SavedStateHandle
 * provider. get asks the provider for a handle and passes it to newInstance, which only calls the
 * constructor. create wires the provider into a new factory.
 */
package com.dorvano.finance.gfacc.account.ui.simulation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCalculationViewModel_Factory implements Factory<AccountCalculationViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public AccountCalculationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AccountCalculationViewModel get() {
    // A new view model is constructed on every call; the factory keeps no instance of its own.
    return newInstance(savedStateHandleProvider.get());
  }

  public static AccountCalculationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AccountCalculationViewModel_Factory(savedStateHandleProvider);
  }

  public static AccountCalculationViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new AccountCalculationViewModel(savedStateHandle);
  }
}
