/*
 * Builds a GFBankProviderManagerImpl from a GFStorageManager. get() resolves the storage manager
 * and passes it to the constructor.
 */
package com.dorvano.finance.gfbank.impl.manager.internal;

import com.dorvano.finance.gfcore.manager.GFStorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope metadata means Dagger keeps one manager per component. Calling get() on this
 * factory directly skips that and creates a fresh manager, each with its own reference to the
 * storage manager.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GFBankProviderManagerImpl_Factory implements Factory<GFBankProviderManagerImpl> {
  public final Provider<GFStorageManager> storageManagerProvider;

  public GFBankProviderManagerImpl_Factory(Provider<GFStorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public GFBankProviderManagerImpl get() {
    // The storage manager is resolved at call time, not when the factory is created.
    return newInstance(storageManagerProvider.get());
  }

  public static GFBankProviderManagerImpl_Factory create(
      Provider<GFStorageManager> storageManagerProvider) {
    return new GFBankProviderManagerImpl_Factory(storageManagerProvider);
  }

  public static GFBankProviderManagerImpl newInstance(GFStorageManager storageManager) {
    return new GFBankProviderManagerImpl(storageManager);
  }
}
