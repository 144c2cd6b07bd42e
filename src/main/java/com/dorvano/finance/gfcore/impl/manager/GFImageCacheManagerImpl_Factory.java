/*
 * Dagger factory that builds GFImageCacheManagerImpl from the application Context, a
 * GFEnvironmentManager and a GFStorageManager. get calls the three providers in that order and
 * passes the values to newInstance, which hands them to the constructor unchanged. Scope metadata
 * names dagger.Reusable and qualifier metadata names ApplicationContext; the factory itself caches
 * nothing, so each get makes a new instance.
 */
package com.dorvano.finance.gfcore.impl.manager;

import android.content.Context;

import com.dorvano.finance.gfcore.manager.GFEnvironmentManager;
import com.dorvano.finance.gfcore.manager.GFStorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GFImageCacheManagerImpl_Factory implements Factory<GFImageCacheManagerImpl> {
  // Raw Provider fields; get casts each value back to Context, GFEnvironmentManager or
  // GFStorageManager, and a mismatch throws ClassCastException there.
  public final Provider contextProvider;

  public final Provider environmentManagerProvider;

  public final Provider storageManagerProvider;

  public GFImageCacheManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<GFEnvironmentManager> environmentManagerProvider,
      Provider<GFStorageManager> storageManagerProvider) {
    this.contextProvider = contextProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public GFImageCacheManagerImpl get() {
    return newInstance((Context) contextProvider.get(), (GFEnvironmentManager) environmentManagerProvider.get(), (GFStorageManager) storageManagerProvider.get());
  }

  public static GFImageCacheManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<GFEnvironmentManager> environmentManagerProvider,
      Provider<GFStorageManager> storageManagerProvider) {
    return new GFImageCacheManagerImpl_Factory(contextProvider, environmentManagerProvider, storageManagerProvider);
  }

  // Taking the values directly lets callers that already hold all three dependencies build the
  // manager without any provider.
  public static GFImageCacheManagerImpl newInstance(Context context,
      GFEnvironmentManager environmentManager, GFStorageManager storageManager) {
    return new GFImageCacheManagerImpl(context, environmentManager, storageManager);
  }
}
