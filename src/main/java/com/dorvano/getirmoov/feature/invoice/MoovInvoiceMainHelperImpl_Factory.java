/*
 * Builds a MoovInvoiceMainHelperImpl from a local data source and an app bridge. The constructor
 * stores one provider for each dependency. get resolves both providers and passes the results to
 * newInstance, so each get call constructs a new helper.
 */
package com.dorvano.getirmoov.feature.invoice;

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
public final class MoovInvoiceMainHelperImpl_Factory implements Factory<MoovInvoiceMainHelperImpl> {
  public final Provider<MoovLocalDataSource> localDataSourceProvider;

  public final Provider<MoovAppTempBridge> appTempBridgeProvider;

  public MoovInvoiceMainHelperImpl_Factory(
      Provider<MoovLocalDataSource> localDataSourceProvider,
      Provider<MoovAppTempBridge> appTempBridgeProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.appTempBridgeProvider = appTempBridgeProvider;
  }

  @Override
  public MoovInvoiceMainHelperImpl get() {
    // The providers are read in constructor-argument order, data source first; if either provider
    // throws, no helper is built.
    return newInstance(localDataSourceProvider.get(), appTempBridgeProvider.get());
  }

  /**
   * Static factory with the same effect as the constructor, kept alongside newInstance.
   */
  public static MoovInvoiceMainHelperImpl_Factory create(
      Provider<MoovLocalDataSource> localDataSourceProvider,
      Provider<MoovAppTempBridge> appTempBridgeProvider) {
    return new MoovInvoiceMainHelperImpl_Factory(localDataSourceProvider, appTempBridgeProvider);
  }

  /**
   * Builds the helper from values the caller already holds, without going through providers.
   */
  public static MoovInvoiceMainHelperImpl newInstance(MoovLocalDataSource localDataSource,
      MoovAppTempBridge appTempBridge) {
    return new MoovInvoiceMainHelperImpl(localDataSource, appTempBridge);
  }
}
