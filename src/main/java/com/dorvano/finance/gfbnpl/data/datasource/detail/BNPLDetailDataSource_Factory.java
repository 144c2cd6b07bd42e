/*
 * Supplies BNPLDetailDataSource objects to the Dagger graph. The constructor only stores two
 * providers, and each get() resolves a BNPLApi and a DispatcherFactory from them, then passes both
 * to newInstance, which builds a fresh data source.
 */
package com.dorvano.finance.gfbnpl.data.datasource.detail;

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
public final class BNPLDetailDataSource_Factory implements Factory<BNPLDetailDataSource> {
  /**
   * Read on every get() call rather than at construction, so the api is looked up only when a data
   * source is requested.
   */
  public final Provider<BNPLApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public BNPLDetailDataSource_Factory(Provider<BNPLApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public BNPLDetailDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static BNPLDetailDataSource_Factory create(Provider<BNPLApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new BNPLDetailDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Takes the dependencies directly instead of through the providers, and each call constructs a
   * new object.
   */
  public static BNPLDetailDataSource newInstance(BNPLApi api,
      DispatcherFactory dispatcherFactory) {
    return new BNPLDetailDataSource(api, dispatcherFactory);
  }
}
