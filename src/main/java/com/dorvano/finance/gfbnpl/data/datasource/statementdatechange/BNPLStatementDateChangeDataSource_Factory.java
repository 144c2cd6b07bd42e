/*
 * Supplies BNPLStatementDateChangeDataSource objects through the Dagger Factory interface. The two
 * providers given to create or the constructor are consulted only when get() runs, and their
 * results become the constructor arguments of a newly built data source.
 */
package com.dorvano.finance.gfbnpl.data.datasource.statementdatechange;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfbnpl.data.api.BNPLApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BNPLStatementDateChangeDataSource_Factory implements Factory<BNPLStatementDateChangeDataSource> {
  public final Provider<BNPLApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public BNPLStatementDateChangeDataSource_Factory(Provider<BNPLApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  /**
   * Not memoized: calling get() twice builds two data sources, each with whatever the providers
   * return at that time.
   */
  @Override
  public BNPLStatementDateChangeDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static BNPLStatementDateChangeDataSource_Factory create(Provider<BNPLApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new BNPLStatementDateChangeDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Performs the construction for get() and is open to callers that already have a BNPLApi and a
   * DispatcherFactory.
   */
  public static BNPLStatementDateChangeDataSource newInstance(BNPLApi api,
      DispatcherFactory dispatcherFactory) {
    return new BNPLStatementDateChangeDataSource(api, dispatcherFactory);
  }
}
