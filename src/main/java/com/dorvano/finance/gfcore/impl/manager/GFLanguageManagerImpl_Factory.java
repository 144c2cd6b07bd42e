/*
 * Dagger factory for GFLanguageManagerImpl with GFStorageManager as its only dependency. get reads
 * the storage manager from its provider and passes it to newInstance, which calls the constructor.
 * Scope metadata names dagger.Reusable, but the factory holds no instance, so every direct get
 * yields a new manager.
 */
package com.dorvano.finance.gfcore.impl.manager;

import com.dorvano.finance.gfcore.manager.GFStorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GFLanguageManagerImpl_Factory implements Factory<GFLanguageManagerImpl> {
  public final Provider storageManagerProvider;

  public GFLanguageManagerImpl_Factory(Provider<GFStorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public GFLanguageManagerImpl get() {
    return newInstance((GFStorageManager) storageManagerProvider.get());
  }

  public static GFLanguageManagerImpl_Factory create(
      Provider<GFStorageManager> storageManagerProvider) {
    return new GFLanguageManagerImpl_Factory(storageManagerProvider);
  }

  public static GFLanguageManagerImpl newInstance(GFStorageManager storageManager) {
    return new GFLanguageManagerImpl(storageManager);
  }
}
