/*
 * Builds MoovDamageMainHelperImpl objects from a local data source and a temp bridge. get()
 * resolves both providers and passes them to newInstance, which calls the constructor. Unlike the
 * clean and history main helpers, this one takes no key-value store, and the class carries no
 * named-qualifier metadata.
 */
package com.dorvano.getirmoov.feature.damage;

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
public final class MoovDamageMainHelperImpl_Factory implements Factory<MoovDamageMainHelperImpl> {
  public final Provider<MoovLocalDataSource> sourceProvider;

  public final Provider<MoovAppTempBridge> bridgeProvider;

  public MoovDamageMainHelperImpl_Factory(Provider<MoovLocalDataSource> sourceProvider,
      Provider<MoovAppTempBridge> bridgeProvider) {
    this.sourceProvider = sourceProvider;
    this.bridgeProvider = bridgeProvider;
  }

  @Override
  public MoovDamageMainHelperImpl get() {
    // The source is resolved before the bridge, following Java's left-to-right argument order. If
    // the source provider throws, the bridge is never asked.
    return newInstance(sourceProvider.get(), bridgeProvider.get());
  }

  public static MoovDamageMainHelperImpl_Factory create(
      Provider<MoovLocalDataSource> sourceProvider, Provider<MoovAppTempBridge> bridgeProvider) {
    return new MoovDamageMainHelperImpl_Factory(sourceProvider, bridgeProvider);
  }

  /**
   * The parameter order is source then bridge, matching the constructor. The two types differ, so
   * an accidental swap would not compile.
   */
  public static MoovDamageMainHelperImpl newInstance(MoovLocalDataSource source,
      MoovAppTempBridge bridge) {
    return new MoovDamageMainHelperImpl(source, bridge);
  }
}
