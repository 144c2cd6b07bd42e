/*
 * Builds MoovPaymentOptionMainHelperImpl for Dagger from three dependencies: the app temp bridge,
 * the local data source and a KeyValueDataStore. create only stores the providers; get resolves
 * all three at call time and passes them to newInstance in the constructor's parameter order.
 */
package com.dorvano.getirmoov.feature.paymentoptions;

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
public final class MoovPaymentOptionMainHelperImpl_Factory implements Factory<MoovPaymentOptionMainHelperImpl> {
  /**
   * Each field holds a provider, so the dependency behind it is fetched per get rather than fixed
   * when the factory is created.
   */
  public final Provider<MoovAppTempBridge> bridgeProvider;

  public final Provider<MoovLocalDataSource> localDataSourceProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public MoovPaymentOptionMainHelperImpl_Factory(Provider<MoovAppTempBridge> bridgeProvider,
      Provider<MoovLocalDataSource> localDataSourceProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    this.bridgeProvider = bridgeProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
  }

  @Override
  public MoovPaymentOptionMainHelperImpl get() {
    // Providers are queried left to right, bridge, data source, then store; every call produces a
    // new helper.
    return newInstance(bridgeProvider.get(), localDataSourceProvider.get(), keyValueDataStoreProvider.get());
  }

  public static MoovPaymentOptionMainHelperImpl_Factory create(
      Provider<MoovAppTempBridge> bridgeProvider,
      Provider<MoovLocalDataSource> localDataSourceProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    return new MoovPaymentOptionMainHelperImpl_Factory(bridgeProvider, localDataSourceProvider, keyValueDataStoreProvider);
  }

  /**
   * Parameter order must match the MoovPaymentOptionMainHelperImpl constructor; the three types
   * differ, so a mismatch fails to compile.
   */
  public static MoovPaymentOptionMainHelperImpl newInstance(MoovAppTempBridge bridge,
      MoovLocalDataSource localDataSource, KeyValueDataStore keyValueDataStore) {
    return new MoovPaymentOptionMainHelperImpl(bridge, localDataSource, keyValueDataStore);
  }
}
