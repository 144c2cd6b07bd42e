/*
 * Builds GFMessageBoxStoreImpl from a room manager and a storage manager. The two providers are
 * kept at construction; each get() pulls one value from each and hands them to the static
 * newInstance. Callers that already hold both values can call newInstance directly, without
 * providers.
 */
package com.dorvano.finance.gfbase.impl.manager;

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
public final class GFMessageBoxStoreImpl_Factory implements Factory<GFMessageBoxStoreImpl> {
  public final Provider<com.dorvano.finance.gfbase.manager.GFRoomManager> roomManagerProvider;

  public final Provider<GFStorageManager> storageManagerProvider;

  public GFMessageBoxStoreImpl_Factory(
      Provider<com.dorvano.finance.gfbase.manager.GFRoomManager> roomManagerProvider,
      Provider<GFStorageManager> storageManagerProvider) {
    this.roomManagerProvider = roomManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  // Providers are queried on every call, room manager first and then storage manager. Each new
  // store receives whatever those providers return at that moment.
  @Override
  public GFMessageBoxStoreImpl get() {
    return newInstance(roomManagerProvider.get(), storageManagerProvider.get());
  }

  public static GFMessageBoxStoreImpl_Factory create(
      Provider<com.dorvano.finance.gfbase.manager.GFRoomManager> roomManagerProvider,
      Provider<GFStorageManager> storageManagerProvider) {
    return new GFMessageBoxStoreImpl_Factory(roomManagerProvider, storageManagerProvider);
  }

  public static GFMessageBoxStoreImpl newInstance(
      com.dorvano.finance.gfbase.manager.GFRoomManager roomManager, GFStorageManager storageManager) {
    return new GFMessageBoxStoreImpl(roomManager, storageManager);
  }
}
