/*
 * Builds KmhApplicationExecuteDataSource in the same way as the agreements factory. It holds a KMH
 * API provider and a dispatcher factory provider, reads both on each get, and passes them to
 * newInstance. create builds the factory from providers, and newInstance skips providers entirely.
 */
package com.dorvano.finance.gfkmh.data.datasource.application.documentsign.execute;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfkmh.data.api.KmhApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KmhApplicationExecuteDataSource_Factory implements Factory<KmhApplicationExecuteDataSource> {
  public final Provider<KmhApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public KmhApplicationExecuteDataSource_Factory(Provider<KmhApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public KmhApplicationExecuteDataSource get() {
    // Each call reads both providers again, so whether two calls share an API or dispatcher
    // factory depends on those providers.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static KmhApplicationExecuteDataSource_Factory create(Provider<KmhApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new KmhApplicationExecuteDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  public static KmhApplicationExecuteDataSource newInstance(KmhApi api,
      DispatcherFactory dispatcherFactory) {
    // Constructs a new data source on every call with no caching.
    return new KmhApplicationExecuteDataSource(api, dispatcherFactory);
  }
}
