/*
 * Creates SessionStorageManagerImpl around a storage manager drawn from a provider. It can be
 * reached through get() or directly through newInstance with an existing storage manager.
 */
package com.dorvano.finance.gfbase.impl.manager;

import com.dorvano.finance.gfcore.manager.GFStorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Reusable scope is only recorded as metadata. get() below still builds a new object on each
 * call, so any sharing happens outside this class.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionStorageManagerImpl_Factory implements Factory<SessionStorageManagerImpl> {
  public final Provider<GFStorageManager> storageManagerProvider;

  public SessionStorageManagerImpl_Factory(Provider<GFStorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public SessionStorageManagerImpl get() {
    return newInstance(storageManagerProvider.get());
  }

  public static SessionStorageManagerImpl_Factory create(
      Provider<GFStorageManager> storageManagerProvider) {
    return new SessionStorageManagerImpl_Factory(storageManagerProvider);
  }

  public static SessionStorageManagerImpl newInstance(GFStorageManager storageManager) {
    return new SessionStorageManagerImpl(storageManager);
  }
}
