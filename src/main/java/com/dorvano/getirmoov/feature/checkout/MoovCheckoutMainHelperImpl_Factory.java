/*
 * Creates MoovCheckoutMainHelperImpl from three providers: the local data source, a
 * KeyValueDataStore from the core persistence API, and the app bridge. The factory holds no state
 * beyond these provider references, and create() and the public constructor both just wrap them.
 * On each get() the three providers are read in declaration order and passed to newInstance.
 * newInstance calls the helper's constructor with its arguments in that same order.
 */
package com.dorvano.getirmoov.feature.checkout;

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.getirmoov.common.MoovAppTempBridge;
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovCheckoutMainHelperImpl_Factory implements Factory<MoovCheckoutMainHelperImpl> {
  public final Provider<MoovLocalDataSource> localDataSourceProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<MoovAppTempBridge> bridgeProvider;

  public MoovCheckoutMainHelperImpl_Factory(Provider<MoovLocalDataSource> localDataSourceProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<MoovAppTempBridge> bridgeProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.bridgeProvider = bridgeProvider;
  }

  @Override
  public MoovCheckoutMainHelperImpl get() {
    // If a provider throws, the build stops here before the later providers are read, and no
    // helper is returned.
    return newInstance(localDataSourceProvider.get(), keyValueDataStoreProvider.get(), bridgeProvider.get());
  }

  public static MoovCheckoutMainHelperImpl_Factory create(
      Provider<MoovLocalDataSource> localDataSourceProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<MoovAppTempBridge> bridgeProvider) {
    return new MoovCheckoutMainHelperImpl_Factory(localDataSourceProvider, keyValueDataStoreProvider, bridgeProvider);
  }

  /**
   * Used by get(); a direct caller must supply all three values itself.
   */
  public static MoovCheckoutMainHelperImpl newInstance(MoovLocalDataSource localDataSource,
      KeyValueDataStore keyValueDataStore, MoovAppTempBridge bridge) {
    return new MoovCheckoutMainHelperImpl(localDataSource, keyValueDataStore, bridge);
  }
}
