/*
 * Dagger factory for GFEnvironmentManagerImpl, whose one dependency is GFStorageManager. get reads
 * the storage manager from its provider and passes it to newInstance, which calls the constructor.
 * Scope metadata names javax.inject.Singleton, yet this factory keeps no instance and builds a new
 * manager on each get.
 */
package com.dorvano.finance.gfcore.impl.manager;

import com.dorvano.finance.gfcore.manager.GFStorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GFEnvironmentManagerImpl_Factory implements Factory<GFEnvironmentManagerImpl> {
  public final Provider storageManagerProvider;

  public GFEnvironmentManagerImpl_Factory(Provider<GFStorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public GFEnvironmentManagerImpl get() {
    // The cast restores the type that the raw Provider field drops.
    return newInstance((GFStorageManager) storageManagerProvider.get());
  }

  public static GFEnvironmentManagerImpl_Factory create(
      Provider<GFStorageManager> storageManagerProvider) {
    return new GFEnvironmentManagerImpl_Factory(storageManagerProvider);
  }

  public static GFEnvironmentManagerImpl newInstance(GFStorageManager storageManager) {
    return new GFEnvironmentManagerImpl(storageManager);
  }
}
