/*
 * Supplies GFPinManagerImpl objects built around a GFBankProviderManager, which is fetched from
 * the provider each time get() runs and handed to the constructor.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.auth;

import com.dorvano.finance.gfbank.impl.manager.internal.GFBankProviderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With activity-retained scope, Hilt holds one GFPinManagerImpl per retained component. Calling
 * get() directly creates another instance with no link to the one Hilt holds.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class GFPinManagerImpl_Factory implements Factory<GFPinManagerImpl> {
  public final Provider<GFBankProviderManager> bankProviderManagerProvider;

  /**
   * Only the provider is stored here, and the bank provider manager is not resolved until get()
   * runs.
   */
  public GFPinManagerImpl_Factory(Provider<GFBankProviderManager> bankProviderManagerProvider) {
    this.bankProviderManagerProvider = bankProviderManagerProvider;
  }

  @Override
  public GFPinManagerImpl get() {
    return newInstance(bankProviderManagerProvider.get());
  }

  public static GFPinManagerImpl_Factory create(
      Provider<GFBankProviderManager> bankProviderManagerProvider) {
    return new GFPinManagerImpl_Factory(bankProviderManagerProvider);
  }

  public static GFPinManagerImpl newInstance(GFBankProviderManager bankProviderManager) {
    return new GFPinManagerImpl(bankProviderManager);
  }
}
