/*
 * Builds MoovHistoryMainHelperImpl objects from a key-value store, a temp bridge and a local data
 * source. get() resolves the three providers and passes them to newInstance, which calls the
 * constructor. The order here is store, bridge, source, which differs from the clean helper's
 * store, source, bridge. The qualifier metadata records javax.inject.Named for one of these
 * bindings.
 */
package com.dorvano.getirmoov.feature.history;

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
public final class MoovHistoryMainHelperImpl_Factory implements Factory<MoovHistoryMainHelperImpl> {
  public final Provider<KeyValueDataStore> storeProvider;

  public final Provider<MoovAppTempBridge> bridgeProvider;

  public final Provider<MoovLocalDataSource> sourceProvider;

  public MoovHistoryMainHelperImpl_Factory(Provider<KeyValueDataStore> storeProvider,
      Provider<MoovAppTempBridge> bridgeProvider, Provider<MoovLocalDataSource> sourceProvider) {
    this.storeProvider = storeProvider;
    this.bridgeProvider = bridgeProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public MoovHistoryMainHelperImpl get() {
    // The providers resolve left to right: store first, then bridge, then source. A failure in one
    // stops the rest and builds nothing.
    return newInstance(storeProvider.get(), bridgeProvider.get(), sourceProvider.get());
  }

  public static MoovHistoryMainHelperImpl_Factory create(
      Provider<KeyValueDataStore> storeProvider, Provider<MoovAppTempBridge> bridgeProvider,
      Provider<MoovLocalDataSource> sourceProvider) {
    return new MoovHistoryMainHelperImpl_Factory(storeProvider, bridgeProvider, sourceProvider);
  }

  /**
   * The arguments go to the constructor in the order they arrive. Keep this order aligned with
   * create() and the constructor when adding a dependency.
   */
  public static MoovHistoryMainHelperImpl newInstance(KeyValueDataStore store,
      MoovAppTempBridge bridge, MoovLocalDataSource source) {
    return new MoovHistoryMainHelperImpl(store, bridge, source);
  }
}
