/*
 * Builds ThirdPartyCourierViewModel from a SavedStateHandle provider. get pulls a handle on every
 * call and passes it to newInstance. create and newInstance let callers build the factory or the
 * view model directly.
 */
package com.dorvano.finance.gfdob.presentation.thirdpartycourier;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThirdPartyCourierViewModel_Factory implements Factory<ThirdPartyCourierViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public ThirdPartyCourierViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ThirdPartyCourierViewModel get() {
    // The provider is asked again on each call, and this factory keeps nothing between calls.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ThirdPartyCourierViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ThirdPartyCourierViewModel_Factory(savedStateHandleProvider);
  }

  public static ThirdPartyCourierViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ThirdPartyCourierViewModel(savedStateHandle);
  }
}
