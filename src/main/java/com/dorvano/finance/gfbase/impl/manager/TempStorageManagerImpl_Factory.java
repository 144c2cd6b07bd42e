/*
 * Supplies TempStorageManagerImpl objects, which need no constructor arguments. The factory
 * therefore has no fields, and a single shared factory object lives in the nested InstanceHolder
 * class.
 */
package com.dorvano.finance.gfbase.impl.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TempStorageManagerImpl_Factory implements Factory<TempStorageManagerImpl> {
  @Override
  public TempStorageManagerImpl get() {
    return newInstance();
  }

  public static TempStorageManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TempStorageManagerImpl newInstance() {
    return new TempStorageManagerImpl();
  }

  // The holder class is initialized on first use, so the shared factory is created lazily and once
  // per class loader.
  public static final class InstanceHolder {
    public static final TempStorageManagerImpl_Factory INSTANCE = new TempStorageManagerImpl_Factory();

    public static TempStorageManagerImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
