/*
 * Builds BetweenAccountsDataSource objects for dependency injection. The constructor keeps two
 * providers, and get() draws a TransferApi and a DispatcherFactory from them and passes both to
 * newInstance, which calls the data source constructor. No instance is cached, so each get()
 * returns a new one.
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
public final class BetweenAccountsDataSource_Factory implements Factory<BetweenAccountsDataSource> {
  public final Provider<TransferApi> transferApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public BetweenAccountsDataSource_Factory(Provider<TransferApi> transferApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.transferApiProvider = transferApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public BetweenAccountsDataSource get() {
    // Arguments evaluate left to right, so the TransferApi provider is asked before the
    // DispatcherFactory provider.
    return newInstance(transferApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static BetweenAccountsDataSource_Factory create(
      Provider<TransferApi> transferApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new BetweenAccountsDataSource_Factory(transferApiProvider, dispatcherFactoryProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the data source without
   * providers.
   */
  public static BetweenAccountsDataSource newInstance(TransferApi transferApi,
      DispatcherFactory dispatcherFactory) {
    return new BetweenAccountsDataSource(transferApi, dispatcherFactory);
  }
}
