/*
 * Dagger factory for QRPermissionViewModel. It keeps a SavedStateHandle provider and, on each get,
 * asks it for a handle and hands it to newInstance.
 */
package com.dorvano.finance.gfacc.account.ui.qrwithdrawal;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QRPermissionViewModel_Factory implements Factory<QRPermissionViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public QRPermissionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public QRPermissionViewModel get() {
    // Nothing is cached, so each call builds a new view model with whatever handle the provider
    // returns then.
    return newInstance(savedStateHandleProvider.get());
  }

  public static QRPermissionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new QRPermissionViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static path that takes a ready handle and skips the provider, so callers holding a handle need
   * no factory instance.
   */
  public static QRPermissionViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new QRPermissionViewModel(savedStateHandle);
  }
}
