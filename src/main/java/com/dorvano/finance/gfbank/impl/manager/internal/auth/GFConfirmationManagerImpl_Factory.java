/*
 * Creates GFConfirmationManagerImpl objects whose only dependency is the bank provider manager.
 * get() obtains that manager from the provider at call time, so the factory can be built before
 * the manager exists.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.auth;

import com.dorvano.finance.gfbank.impl.manager.internal.GFBankProviderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Uses the same activity-retained scope as the auth and GFPinManagerImpl factories, so a single
 * confirmation manager is held within one retained component.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class GFConfirmationManagerImpl_Factory implements Factory<GFConfirmationManagerImpl> {
  public final Provider<GFBankProviderManager> bankProviderManagerProvider;

  public GFConfirmationManagerImpl_Factory(
      Provider<GFBankProviderManager> bankProviderManagerProvider) {
    this.bankProviderManagerProvider = bankProviderManagerProvider;
  }

  @Override
  public GFConfirmationManagerImpl get() {
    return newInstance(bankProviderManagerProvider.get());
  }

  public static GFConfirmationManagerImpl_Factory create(
      Provider<GFBankProviderManager> bankProviderManagerProvider) {
    return new GFConfirmationManagerImpl_Factory(bankProviderManagerProvider);
  }

  /**
   * Usable without Dagger when a bank provider manager is already at hand.
   */
  public static GFConfirmationManagerImpl newInstance(
      GFBankProviderManager bankProviderManager) {
    return new GFConfirmationManagerImpl(bankProviderManager);
  }
}
