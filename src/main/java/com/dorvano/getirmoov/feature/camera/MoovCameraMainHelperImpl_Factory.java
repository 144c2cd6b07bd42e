/*
 * Builds a MoovCameraMainHelperImpl for Dagger from two providers, a local data source and an app
 * bridge. The constructor only stores the providers. Each get() call asks both providers for a
 * value, data source first and then bridge, and hands the two to newInstance. Whether those values
 * are shared between helpers depends on how the providers are scoped.
 */
package com.dorvano.getirmoov.feature.camera;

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
public final class MoovCameraMainHelperImpl_Factory implements Factory<MoovCameraMainHelperImpl> {
  public final Provider<MoovLocalDataSource> localDataSourceProvider;

  public final Provider<MoovAppTempBridge> bridgeProvider;

  public MoovCameraMainHelperImpl_Factory(Provider<MoovLocalDataSource> localDataSourceProvider,
      Provider<MoovAppTempBridge> bridgeProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.bridgeProvider = bridgeProvider;
  }

  @Override
  public MoovCameraMainHelperImpl get() {
    return newInstance(localDataSourceProvider.get(), bridgeProvider.get());
  }

  public static MoovCameraMainHelperImpl_Factory create(
      Provider<MoovLocalDataSource> localDataSourceProvider,
      Provider<MoovAppTempBridge> bridgeProvider) {
    return new MoovCameraMainHelperImpl_Factory(localDataSourceProvider, bridgeProvider);
  }

  /**
   * Static path that skips the providers, so a caller that already holds both dependencies can
   * build the helper directly.
   */
  public static MoovCameraMainHelperImpl newInstance(MoovLocalDataSource localDataSource,
      MoovAppTempBridge bridge) {
    return new MoovCameraMainHelperImpl(localDataSource, bridge);
  }
}
