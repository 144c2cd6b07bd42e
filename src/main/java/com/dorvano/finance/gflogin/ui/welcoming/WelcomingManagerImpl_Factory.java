/*
 * Builds WelcomingManagerImpl from an image cache manager, a session manager and a storage
 * manager. get() draws one value from each provider in that order and passes them to newInstance,
 * the only place the constructor is called. create() just wraps the providers. The metadata
 * records dagger.Reusable, so the component may reuse an instance instead of calling get() every
 * time.
 */
package com.dorvano.finance.gflogin.ui.welcoming;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfcore.manager.GFImageCacheManager;
import com.dorvano.finance.gfcore.manager.GFStorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class WelcomingManagerImpl_Factory implements Factory<WelcomingManagerImpl> {
  /**
   * A raw Provider field. get() casts each result, so a mismatched provider fails there with a
   * ClassCastException.
   */
  public final Provider imageCacheManagerProvider;

  public final Provider sessionManagerProvider;

  public final Provider storageManagerProvider;

  public WelcomingManagerImpl_Factory(Provider<GFImageCacheManager> imageCacheManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFStorageManager> storageManagerProvider) {
    this.imageCacheManagerProvider = imageCacheManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public WelcomingManagerImpl get() {
    // Each call constructs a new manager; any reuse comes from the Reusable handling outside this
    // factory.
    return newInstance((GFImageCacheManager) imageCacheManagerProvider.get(), (SessionManager) sessionManagerProvider.get(), (GFStorageManager) storageManagerProvider.get());
  }

  public static WelcomingManagerImpl_Factory create(
      Provider<GFImageCacheManager> imageCacheManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFStorageManager> storageManagerProvider) {
    return new WelcomingManagerImpl_Factory(imageCacheManagerProvider, sessionManagerProvider, storageManagerProvider);
  }

  public static WelcomingManagerImpl newInstance(GFImageCacheManager imageCacheManager,
      SessionManager sessionManager, GFStorageManager storageManager) {
    return new WelcomingManagerImpl(imageCacheManager, sessionManager, storageManager);
  }
}
