/*
 * Supplies MoovRateMainHelperImpl to Dagger from three providers: a key-value store, a local data
 * source and a temp bridge. create() and the constructor only store the providers, and get()
 * resolves all three in constructor order and hands them to newInstance. The qualifier metadata
 * records that a javax.inject.Named qualifier takes part in these bindings.
 */
package com.dorvano.getirmoov.feature.rate;

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.getirmoov.common.MoovAppTempBridge;
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MoovRateMainHelperImpl_Factory implements Factory<MoovRateMainHelperImpl> {
  /**
   * Each provider field is set once in the constructor and read on every get(), so none of the
   * dependencies are resolved until a helper is requested.
   */
  public final Provider<KeyValueDataStore> keyValueStoreProvider;

  public final Provider<MoovLocalDataSource> localDataSourceProvider;

  public final Provider<MoovAppTempBridge> appTempBridgeProvider;

  public MoovRateMainHelperImpl_Factory(Provider<KeyValueDataStore> keyValueStoreProvider,
      Provider<MoovLocalDataSource> localDataSourceProvider,
      Provider<MoovAppTempBridge> appTempBridgeProvider) {
    this.keyValueStoreProvider = keyValueStoreProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.appTempBridgeProvider = appTempBridgeProvider;
  }

  @Override
  public MoovRateMainHelperImpl get() {
    // Providers are resolved left to right on each call, and the factory keeps no result, so every
    // call constructs a new helper.
    return newInstance(keyValueStoreProvider.get(), localDataSourceProvider.get(), appTempBridgeProvider.get());
  }

  public static MoovRateMainHelperImpl_Factory create(
      Provider<KeyValueDataStore> keyValueStoreProvider,
      Provider<MoovLocalDataSource> localDataSourceProvider,
      Provider<MoovAppTempBridge> appTempBridgeProvider) {
    return new MoovRateMainHelperImpl_Factory(keyValueStoreProvider, localDataSourceProvider, appTempBridgeProvider);
  }

  /**
   * Static so callers that already hold the three dependencies can build the helper directly,
   * without going through providers.
   */
  public static MoovRateMainHelperImpl newInstance(KeyValueDataStore keyValueStore,
      MoovLocalDataSource localDataSource, MoovAppTempBridge appTempBridge) {
    return new MoovRateMainHelperImpl(keyValueStore, localDataSource, appTempBridge);
  }
}
