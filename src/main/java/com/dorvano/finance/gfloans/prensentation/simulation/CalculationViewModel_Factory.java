/*
 * Builds a CalculationViewModel from a SavedStateHandle that is obtained through a provider.
 */
package com.dorvano.finance.gfloans.prensentation.simulation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalculationViewModel_Factory implements Factory<CalculationViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public CalculationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CalculationViewModel get() {
    // Pulls a handle from the provider on each call, and each call returns a freshly constructed
    // view model.
    return newInstance(savedStateHandleProvider.get());
  }

  public static CalculationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CalculationViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static constructor path for callers that already hold a SavedStateHandle, skipping the
   * provider.
   */
  public static CalculationViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CalculationViewModel(savedStateHandle);
  }
}
