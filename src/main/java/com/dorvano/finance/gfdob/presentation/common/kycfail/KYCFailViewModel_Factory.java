/*
 * Builds KYCFailViewModel instances from a SavedStateHandle provider. The constructor and create()
 * only store the provider. get() asks it for a handle on each call and passes that handle to
 * newInstance, so each call yields a new view model.
 */
package com.dorvano.finance.gfdob.presentation.common.kycfail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KYCFailViewModel_Factory implements Factory<KYCFailViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public KYCFailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public KYCFailViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static KYCFailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new KYCFailViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static path for callers that already hold a SavedStateHandle; it skips the provider.
   */
  public static KYCFailViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new KYCFailViewModel(savedStateHandle);
  }
}
