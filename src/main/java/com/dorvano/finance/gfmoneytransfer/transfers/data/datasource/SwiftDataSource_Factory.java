/*
 * Builds SwiftDataSource objects for the injection graph. The two stored providers are resolved on
 * every get(), TransferApi first, and their values go through newInstance into the data source
 * constructor.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.TransferApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SwiftDataSource_Factory implements Factory<SwiftDataSource> {
  public final Provider<TransferApi> transferApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public SwiftDataSource_Factory(Provider<TransferApi> transferApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.transferApiProvider = transferApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public SwiftDataSource get() {
    return newInstance(transferApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static SwiftDataSource_Factory create(Provider<TransferApi> transferApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new SwiftDataSource_Factory(transferApiProvider, dispatcherFactoryProvider);
  }

  /**
   * Static, so both dependencies can be supplied directly without going through providers.
   */
  public static SwiftDataSource newInstance(TransferApi transferApi,
      DispatcherFactory dispatcherFactory) {
    return new SwiftDataSource(transferApi, dispatcherFactory);
  }
}
