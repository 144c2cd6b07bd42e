/*
 * Dagger factory for KmhKvkkDataSource that keeps a KmhApi provider and a DispatcherFactory
 * provider. The create method builds the factory from the providers. The get method turns them
 * into a new data source through newInstance, which constructs it from values already resolved.
 */
package com.dorvano.finance.gfkmh.data.datasource.application.kvkk;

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
public final class KmhKvkkDataSource_Factory implements Factory<KmhKvkkDataSource> {
  public final Provider<KmhApi> kmhApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public KmhKvkkDataSource_Factory(Provider<KmhApi> kmhApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.kmhApiProvider = kmhApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  /**
   * Both providers are queried on every call, so a new KmhKvkkDataSource comes back each time.
   */
  @Override
  public KmhKvkkDataSource get() {
    return newInstance(kmhApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static KmhKvkkDataSource_Factory create(Provider<KmhApi> kmhApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new KmhKvkkDataSource_Factory(kmhApiProvider, dispatcherFactoryProvider);
  }

  /**
   * Performs the plain constructor call; no checks are made on the arguments here.
   */
  public static KmhKvkkDataSource newInstance(KmhApi kmhApi, DispatcherFactory dispatcherFactory) {
    return new KmhKvkkDataSource(kmhApi, dispatcherFactory);
  }
}
