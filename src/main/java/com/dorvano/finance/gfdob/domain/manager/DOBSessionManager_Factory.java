/*
 * Builds DOBSessionManager objects from a storage manager and a client config manager, each
 * reached through its own Provider. get() resolves both providers in that order on every call and
 * passes the results to newInstance, which calls the constructor directly. create() and the public
 * constructor only store the providers, so no dependency is resolved until get() runs.
 */
package com.dorvano.finance.gfdob.domain.manager;

import com.dorvano.finance.gfcore.di.GFClientConfigManager;
import com.dorvano.finance.gfcore.manager.GFStorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Reusable scope is recorded here as metadata only; get() itself still builds a fresh manager
 * on each call, and any reuse is left to the component that owns this factory.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class DOBSessionManager_Factory implements Factory<DOBSessionManager> {
  public final Provider<GFStorageManager> storageManagerProvider;

  public final Provider<GFClientConfigManager> clientConfigManagerProvider;

  public DOBSessionManager_Factory(Provider<GFStorageManager> storageManagerProvider,
      Provider<GFClientConfigManager> clientConfigManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.clientConfigManagerProvider = clientConfigManagerProvider;
  }

  @Override
  public DOBSessionManager get() {
    return newInstance(storageManagerProvider.get(), clientConfigManagerProvider.get());
  }

  public static DOBSessionManager_Factory create(
      Provider<GFStorageManager> storageManagerProvider,
      Provider<GFClientConfigManager> clientConfigManagerProvider) {
    return new DOBSessionManager_Factory(storageManagerProvider, clientConfigManagerProvider);
  }

  public static DOBSessionManager newInstance(GFStorageManager storageManager,
      GFClientConfigManager clientConfigManager) {
    return new DOBSessionManager(storageManager, clientConfigManager);
  }
}
