/*
 * Supplies SubscriptionLocalDataSourceImpl objects to Dagger. The component passes a
 * KeyValueDataStore provider to create or the constructor. Each get() pulls a store from that
 * provider and passes it to newInstance, which is the one place that calls the data source
 * constructor.
 */
package com.dorvano.subscription.data.local.datasource;

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionLocalDataSourceImpl_Factory implements Factory<SubscriptionLocalDataSourceImpl> {
  /**
   * Consulted on every get() call rather than once, so the factory itself never holds a store.
   */
  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public SubscriptionLocalDataSourceImpl_Factory(
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
  }

  @Override
  public SubscriptionLocalDataSourceImpl get() {
    return newInstance(keyValueDataStoreProvider.get());
  }

  public static SubscriptionLocalDataSourceImpl_Factory create(
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    return new SubscriptionLocalDataSourceImpl_Factory(keyValueDataStoreProvider);
  }

  public static SubscriptionLocalDataSourceImpl newInstance(
      KeyValueDataStore keyValueDataStore) {
    return new SubscriptionLocalDataSourceImpl(keyValueDataStore);
  }
}
