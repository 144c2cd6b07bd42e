/*
 * Provides GFTransactionAuthorizationManagerImpl to Dagger. The GFBankProviderManager lookup is
 * deferred until get is called, so the dependency is resolved from the component at injection
 * time.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.transaction;

import com.dorvano.finance.gfbank.impl.manager.internal.GFBankProviderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class GFTransactionAuthorizationManagerImpl_Factory implements Factory<GFTransactionAuthorizationManagerImpl> {
  public final Provider<GFBankProviderManager> managerProvider;

  public GFTransactionAuthorizationManagerImpl_Factory(
      Provider<GFBankProviderManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public GFTransactionAuthorizationManagerImpl get() {
    // Builds a new manager on each call with the provider's current value. Callers that need one
    // shared instance rely on a scoping wrapper, because this factory stores only the provider.
    return newInstance(managerProvider.get());
  }

  public static GFTransactionAuthorizationManagerImpl_Factory create(
      Provider<GFBankProviderManager> managerProvider) {
    return new GFTransactionAuthorizationManagerImpl_Factory(managerProvider);
  }

  public static GFTransactionAuthorizationManagerImpl newInstance(GFBankProviderManager manager) {
    return new GFTransactionAuthorizationManagerImpl(manager);
  }
}
