/*
 * Turns two providers into DashboardDataSource instances. The providers are kept in final fields
 * at construction, and get() resolves them and calls newInstance, the one place in this class that
 * invokes the data source constructor.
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
public final class DashboardDataSource_Factory implements Factory<DashboardDataSource> {
  /**
   * Held as a provider rather than a value, so the TransferApi is fetched lazily at each get().
   */
  public final Provider<TransferApi> transferApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public DashboardDataSource_Factory(Provider<TransferApi> transferApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.transferApiProvider = transferApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public DashboardDataSource get() {
    return newInstance(transferApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static DashboardDataSource_Factory create(Provider<TransferApi> transferApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new DashboardDataSource_Factory(transferApiProvider, dispatcherFactoryProvider);
  }

  /**
   * Takes already resolved dependencies, so it performs no provider lookups of its own.
   */
  public static DashboardDataSource newInstance(TransferApi transferApi,
      DispatcherFactory dispatcherFactory) {
    return new DashboardDataSource(transferApi, dispatcherFactory);
  }
}
