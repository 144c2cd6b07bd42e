/*
 * Builds GFTokenProviderImpl around a storage manager taken from an injected provider. get()
 * fetches the storage manager and passes it to newInstance, the same path a caller can use
 * directly with a ready storage manager.
 */
package com.dorvano.finance.gfbase.impl.manager;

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
public final class GFTokenProviderImpl_Factory implements Factory<GFTokenProviderImpl> {
  public final Provider<GFStorageManager> storageManagerProvider;

  public GFTokenProviderImpl_Factory(Provider<GFStorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  // Returns a new token provider on each call. This method does not itself enforce the Singleton
  // scope metadata.
  @Override
  public GFTokenProviderImpl get() {
    return newInstance(storageManagerProvider.get());
  }

  public static GFTokenProviderImpl_Factory create(
      Provider<GFStorageManager> storageManagerProvider) {
    return new GFTokenProviderImpl_Factory(storageManagerProvider);
  }

  public static GFTokenProviderImpl newInstance(GFStorageManager storageManager) {
    return new GFTokenProviderImpl(storageManager);
  }
}
