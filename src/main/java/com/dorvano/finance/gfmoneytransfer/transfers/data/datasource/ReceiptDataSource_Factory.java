/*
 * Creates ReceiptDataSource objects for injection. Two providers are stored once, and every get()
 * resolves both and passes them to newInstance, so each requester gets its own data source.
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
public final class ReceiptDataSource_Factory implements Factory<ReceiptDataSource> {
  /**
   * This and the other provider field are final and assigned only in the constructor, so the
   * factory's inputs cannot change after creation.
   */
  public final Provider<TransferApi> transferApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public ReceiptDataSource_Factory(Provider<TransferApi> transferApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.transferApiProvider = transferApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public ReceiptDataSource get() {
    // TransferApi is resolved before DispatcherFactory because of Java's left-to-right argument
    // order.
    return newInstance(transferApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static ReceiptDataSource_Factory create(Provider<TransferApi> transferApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new ReceiptDataSource_Factory(transferApiProvider, dispatcherFactoryProvider);
  }

  /**
   * Usable without a factory instance when the dependencies are already built.
   */
  public static ReceiptDataSource newInstance(TransferApi transferApi,
      DispatcherFactory dispatcherFactory) {
    return new ReceiptDataSource(transferApi, dispatcherFactory);
  }
}
