/*
 * Builds OtpRequireViewModel from a single TempStorageManager provider. get reads the provider on
 * each call and passes the value to newInstance, which calls the constructor. create wraps a
 * provider without fetching anything.
 */
package com.dorvano.finance.gflogin.ui.security.require.otp;

import com.dorvano.finance.gfbase.manager.TempStorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class OtpRequireViewModel_Factory implements Factory<OtpRequireViewModel> {
  public final Provider<TempStorageManager> tempStorageManagerProvider;

  public OtpRequireViewModel_Factory(Provider<TempStorageManager> tempStorageManagerProvider) {
    this.tempStorageManagerProvider = tempStorageManagerProvider;
  }

  @Override
  public OtpRequireViewModel get() {
    // The provider is queried on each call, so whether ViewModels share one manager depends on how
    // that provider is scoped.
    return newInstance(tempStorageManagerProvider.get());
  }

  public static OtpRequireViewModel_Factory create(
      Provider<TempStorageManager> tempStorageManagerProvider) {
    return new OtpRequireViewModel_Factory(tempStorageManagerProvider);
  }

  public static OtpRequireViewModel newInstance(TempStorageManager tempStorageManager) {
    return new OtpRequireViewModel(tempStorageManager);
  }
}
