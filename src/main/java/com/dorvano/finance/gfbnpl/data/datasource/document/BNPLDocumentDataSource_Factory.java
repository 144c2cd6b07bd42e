/*
 * Builds BNPLDocumentDataSource instances on demand. get() pulls a BNPLApi and a DispatcherFactory
 * from the stored providers and forwards them to newInstance, which calls the data source
 * constructor with the same two arguments in the same order.
 */
package com.dorvano.finance.gfbnpl.data.datasource.document;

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
public final class BNPLDocumentDataSource_Factory implements Factory<BNPLDocumentDataSource> {
  public final Provider<BNPLApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public BNPLDocumentDataSource_Factory(Provider<BNPLApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  /**
   * No instance is kept, so two get() calls yield two distinct data sources, even when the
   * providers hand back shared dependencies.
   */
  @Override
  public BNPLDocumentDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static BNPLDocumentDataSource_Factory create(Provider<BNPLApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new BNPLDocumentDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Usable without providers when both dependencies are already resolved.
   */
  public static BNPLDocumentDataSource newInstance(BNPLApi api,
      DispatcherFactory dispatcherFactory) {
    return new BNPLDocumentDataSource(api, dispatcherFactory);
  }
}
