/*
 * Supplies GFNfcManagerImpl to Dagger from a single GFBankProviderManager provider. That
 * dependency is resolved on each get call rather than when the factory is constructed.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.kyc.nfc;

import com.dorvano.finance.gfbank.impl.manager.internal.GFBankProviderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class GFNfcManagerImpl_Factory implements Factory<GFNfcManagerImpl> {
  public final Provider<GFBankProviderManager> managerProvider;

  public GFNfcManagerImpl_Factory(Provider<GFBankProviderManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public GFNfcManagerImpl get() {
    // Nothing is cached here: every call builds a fresh manager through newInstance, so scoping is
    // left to whatever holds this factory.
    return newInstance(managerProvider.get());
  }

  public static GFNfcManagerImpl_Factory create(Provider<GFBankProviderManager> managerProvider) {
    return new GFNfcManagerImpl_Factory(managerProvider);
  }

  public static GFNfcManagerImpl newInstance(GFBankProviderManager manager) {
    return new GFNfcManagerImpl(manager);
  }
}
