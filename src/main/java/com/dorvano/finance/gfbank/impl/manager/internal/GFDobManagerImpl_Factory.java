/*
 * Produces GFDobManagerImpl instances that depend on a GFBankProviderManager, which is resolved
 * from its provider on each get() and passed to the constructor.
 */
package com.dorvano.finance.gfbank.impl.manager.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With ActivityRetainedScoped, Hilt keeps one manager for the life of an activity-retained
 * component, and that manager survives configuration changes. Calling get() directly bypasses this
 * and returns a new manager every time.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class GFDobManagerImpl_Factory implements Factory<GFDobManagerImpl> {
  public final Provider<GFBankProviderManager> bankProviderManagerProvider;

  public GFDobManagerImpl_Factory(Provider<GFBankProviderManager> bankProviderManagerProvider) {
    this.bankProviderManagerProvider = bankProviderManagerProvider;
  }

  @Override
  public GFDobManagerImpl get() {
    return newInstance(bankProviderManagerProvider.get());
  }

  public static GFDobManagerImpl_Factory create(
      Provider<GFBankProviderManager> bankProviderManagerProvider) {
    return new GFDobManagerImpl_Factory(bankProviderManagerProvider);
  }

  public static GFDobManagerImpl newInstance(GFBankProviderManager bankProviderManager) {
    return new GFDobManagerImpl(bankProviderManager);
  }
}
