/*
 * Builds MoovRentalMainHelperImpl for Dagger from providers of the local data source and the temp
 * bridge. The factory stores only providers; get() resolves them in order and passes the results
 * to newInstance, which is the one place here that calls the constructor.
 */
package com.dorvano.getirmoov.feature.rental;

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
public final class MoovRentalMainHelperImpl_Factory implements Factory<MoovRentalMainHelperImpl> {
  public final Provider<MoovLocalDataSource> localDataSourceProvider;

  public final Provider<MoovAppTempBridge> appTempBridgeProvider;

  public MoovRentalMainHelperImpl_Factory(Provider<MoovLocalDataSource> localDataSourceProvider,
      Provider<MoovAppTempBridge> appTempBridgeProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.appTempBridgeProvider = appTempBridgeProvider;
  }

  @Override
  public MoovRentalMainHelperImpl get() {
    // A new helper is constructed per call; any sharing has to come from how the providers
    // themselves are bound.
    return newInstance(localDataSourceProvider.get(), appTempBridgeProvider.get());
  }

  public static MoovRentalMainHelperImpl_Factory create(
      Provider<MoovLocalDataSource> localDataSourceProvider,
      Provider<MoovAppTempBridge> appTempBridgeProvider) {
    return new MoovRentalMainHelperImpl_Factory(localDataSourceProvider, appTempBridgeProvider);
  }

  /**
   * Usable directly with ready instances, bypassing providers entirely.
   */
  public static MoovRentalMainHelperImpl newInstance(MoovLocalDataSource localDataSource,
      MoovAppTempBridge appTempBridge) {
    return new MoovRentalMainHelperImpl(localDataSource, appTempBridge);
  }
}
