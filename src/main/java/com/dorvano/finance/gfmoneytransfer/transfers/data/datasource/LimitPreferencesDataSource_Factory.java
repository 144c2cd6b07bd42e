/*
 * Creates LimitPreferencesDataSource objects. The factory holds providers for the TransferApi and
 * the DispatcherFactory, and get() resolves them in that order and passes the results through
 * newInstance into the data source constructor.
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
public final class LimitPreferencesDataSource_Factory implements Factory<LimitPreferencesDataSource> {
  public final Provider<TransferApi> transferApiProvider;

  /**
   * Resolved again on each get(), so a scoped DispatcherFactory provider yields the same object
   * across data sources while an unscoped one yields a new one.
   */
  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public LimitPreferencesDataSource_Factory(Provider<TransferApi> transferApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.transferApiProvider = transferApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public LimitPreferencesDataSource get() {
    return newInstance(transferApiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static LimitPreferencesDataSource_Factory create(Provider<TransferApi> transferApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new LimitPreferencesDataSource_Factory(transferApiProvider, dispatcherFactoryProvider);
  }

  public static LimitPreferencesDataSource newInstance(TransferApi transferApi,
      DispatcherFactory dispatcherFactory) {
    return new LimitPreferencesDataSource(transferApi, dispatcherFactory);
  }
}
