/*
 * Dagger factory for NfcReaderLocationFinderImpl that combines two providers, the bank provider
 * manager and the environment manager. Their values are passed to the constructor in that order.
 * The empty scope metadata marks the binding as unscoped, so each injection receives whatever get
 * produces.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.kyc.nfc;

import com.dorvano.finance.gfbank.impl.manager.internal.GFBankProviderManager;
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NfcReaderLocationFinderImpl_Factory implements Factory<NfcReaderLocationFinderImpl> {
  public final Provider<GFBankProviderManager> managerProvider;

  public final Provider<GFEnvironmentManager> environmentManagerProvider;

  public NfcReaderLocationFinderImpl_Factory(Provider<GFBankProviderManager> managerProvider,
      Provider<GFEnvironmentManager> environmentManagerProvider) {
    this.managerProvider = managerProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public NfcReaderLocationFinderImpl get() {
    // Both providers are queried on every call, the bank manager first, and their results go
    // straight to newInstance. No value is kept between calls.
    return newInstance(managerProvider.get(), environmentManagerProvider.get());
  }

  public static NfcReaderLocationFinderImpl_Factory create(
      Provider<GFBankProviderManager> managerProvider,
      Provider<GFEnvironmentManager> environmentManagerProvider) {
    return new NfcReaderLocationFinderImpl_Factory(managerProvider, environmentManagerProvider);
  }

  public static NfcReaderLocationFinderImpl newInstance(GFBankProviderManager manager,
      GFEnvironmentManager environmentManager) {
    return new NfcReaderLocationFinderImpl(manager, environmentManager);
  }
}
