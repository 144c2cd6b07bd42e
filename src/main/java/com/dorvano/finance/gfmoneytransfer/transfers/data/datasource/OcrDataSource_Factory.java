/*
 * Supplies OcrDataSource objects by resolving a TransferApi and a DispatcherFactory from stored
 * providers at each get() and handing them to newInstance.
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
public final class OcrDataSource_Factory implements Factory<OcrDataSource> {
  public final Provider<TransferApi> transferApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public OcrDataSource_Factory(Provider<TransferApi> transferApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.transferApiProvider = transferApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public OcrDataSource get() {
    // Each call returns a new OcrDataSource; the factory keeps no reference to what it built.
    return newInstance(transferApiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Static builder equivalent to the constructor, giving callers a factory without using new.
   */
  public static OcrDataSource_Factory create(Provider<TransferApi> transferApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new OcrDataSource_Factory(transferApiProvider, dispatcherFactoryProvider);
  }

  public static OcrDataSource newInstance(TransferApi transferApi,
      DispatcherFactory dispatcherFactory) {
    // The data source receives exactly the two objects passed in, in TransferApi then
    // DispatcherFactory order.
    return new OcrDataSource(transferApi, dispatcherFactory);
  }
}
