/*
 * Creates SearchDataSource objects by combining a TransferApi and a DispatcherFactory taken from
 * two providers each time get() is called; newInstance performs the actual construction.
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
public final class SearchDataSource_Factory implements Factory<SearchDataSource> {
  public final Provider<TransferApi> transferApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public SearchDataSource_Factory(Provider<TransferApi> transferApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.transferApiProvider = transferApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public SearchDataSource get() {
    // A new SearchDataSource is built per call; any sharing of the underlying dependencies comes
    // from their providers.
    return newInstance(transferApiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Keeps the providers unresolved, so creating the factory costs no dependency lookups.
   */
  public static SearchDataSource_Factory create(Provider<TransferApi> transferApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new SearchDataSource_Factory(transferApiProvider, dispatcherFactoryProvider);
  }

  /**
   * Passes the arguments straight to the constructor in the same order.
   */
  public static SearchDataSource newInstance(TransferApi transferApi,
      DispatcherFactory dispatcherFactory) {
    return new SearchDataSource(transferApi, dispatcherFactory);
  }
}
