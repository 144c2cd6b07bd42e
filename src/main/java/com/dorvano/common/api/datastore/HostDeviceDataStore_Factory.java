/*
 * Dagger factory that builds a HostDeviceDataStore from an application Context and a
 * KeyValueDataStore. Each get() call asks both providers for a value and passes the results to
 * newInstance, which calls the constructor directly. create() only wraps the providers, so no
 * store is built until get() runs. Whether repeated get() calls share objects depends on the
 * providers passed in.
 */
package com.dorvano.common.api.datastore;

import android.content.Context;

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class HostDeviceDataStore_Factory implements Factory<HostDeviceDataStore> {
  public final Provider<Context> contextProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public HostDeviceDataStore_Factory(Provider<Context> contextProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
  }

  @Override
  public HostDeviceDataStore get() {
    return newInstance(contextProvider.get(), keyValueDataStoreProvider.get());
  }

  public static HostDeviceDataStore_Factory create(Provider<Context> contextProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    return new HostDeviceDataStore_Factory(contextProvider, keyValueDataStoreProvider);
  }

  /**
   * Static, so a store can be built without a factory instance when both dependencies are already
   * at hand.
   */
  public static HostDeviceDataStore newInstance(Context context, KeyValueDataStore keyValueDataStore) {
    return new HostDeviceDataStore(context, keyValueDataStore);
  }
}
