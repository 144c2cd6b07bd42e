/*
 * Dagger factory that creates MoovLocalDataSourceImpl over a KeyValueDataStore. create stores the
 * store's Provider, and get asks it for a store each time. That store goes to newInstance, which
 * calls the constructor, so callers receive a new data source per get.
 */
package com.dorvano.getirmoov.data.local.datasource;

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovLocalDataSourceImpl_Factory implements Factory<MoovLocalDataSourceImpl> {
  /**
   * This field is public, unlike the private provider fields in the common-package factories, so
   * other classes can read the provider directly.
   */
  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public MoovLocalDataSourceImpl_Factory(
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
  }

  @Override
  public MoovLocalDataSourceImpl get() {
    return newInstance(keyValueDataStoreProvider.get());
  }

  public static MoovLocalDataSourceImpl_Factory create(
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    return new MoovLocalDataSourceImpl_Factory(keyValueDataStoreProvider);
  }

  public static MoovLocalDataSourceImpl newInstance(KeyValueDataStore keyValueDataStore) {
    return new MoovLocalDataSourceImpl(keyValueDataStore);
  }
}
