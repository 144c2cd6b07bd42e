/*
 * Builds BNPLSuccessViewModel instances for Dagger from a SavedStateHandle provider. create stores
 * the provider, get resolves it on each call, and newInstance takes a handle that is already
 * resolved.
 */
package com.dorvano.finance.gfbnpl.ui.successpage;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BNPLSuccessViewModel_Factory implements Factory<BNPLSuccessViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public BNPLSuccessViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BNPLSuccessViewModel get() {
    // A new view model is built on every get; nothing is cached here.
    return newInstance(savedStateHandleProvider.get());
  }

  public static BNPLSuccessViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BNPLSuccessViewModel_Factory(savedStateHandleProvider);
  }

  public static BNPLSuccessViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new BNPLSuccessViewModel(savedStateHandle);
  }
}
