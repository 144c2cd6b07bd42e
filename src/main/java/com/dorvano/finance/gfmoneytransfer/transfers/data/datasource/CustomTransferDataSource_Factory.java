/*
 * Creates CustomTransferDataSource objects on demand. create or the constructor stores providers
 * for TransferApi and DispatcherFactory, and each get() resolves both and forwards them to
 * newInstance.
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
public final class CustomTransferDataSource_Factory implements Factory<CustomTransferDataSource> {
  public final Provider<TransferApi> transferApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public CustomTransferDataSource_Factory(Provider<TransferApi> transferApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.transferApiProvider = transferApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public CustomTransferDataSource get() {
    // A fresh data source comes back on every call; only the providers decide whether the
    // TransferApi and DispatcherFactory inside are shared between calls.
    return newInstance(transferApiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Wraps the constructor and stores the providers as given, so they are resolved later, at each
   * get() rather than now.
   */
  public static CustomTransferDataSource_Factory create(Provider<TransferApi> transferApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new CustomTransferDataSource_Factory(transferApiProvider, dispatcherFactoryProvider);
  }

  public static CustomTransferDataSource newInstance(TransferApi transferApi,
      DispatcherFactory dispatcherFactory) {
    return new CustomTransferDataSource(transferApi, dispatcherFactory);
  }
}
