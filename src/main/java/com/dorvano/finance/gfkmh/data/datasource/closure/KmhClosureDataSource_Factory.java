/*
 * Makes KmhClosureDataSource instances for Dagger. Two providers, for KmhApi and
 * DispatcherFactory, are stored at construction. The get method resolves them on each call, and
 * newInstance passes them to the data source constructor.
 */
package com.dorvano.finance.gfkmh.data.datasource.closure;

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
public final class KmhClosureDataSource_Factory implements Factory<KmhClosureDataSource> {
  public final Provider<KmhApi> kmhApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  /**
   * Stores the providers without resolving them, so every get sees whatever each provider returns
   * at that moment.
   */
  public KmhClosureDataSource_Factory(Provider<KmhApi> kmhApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.kmhApiProvider = kmhApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public KmhClosureDataSource get() {
    return newInstance(kmhApiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Has the same effect as calling the constructor with the same providers.
   */
  public static KmhClosureDataSource_Factory create(Provider<KmhApi> kmhApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new KmhClosureDataSource_Factory(kmhApiProvider, dispatcherFactoryProvider);
  }

  public static KmhClosureDataSource newInstance(KmhApi kmhApi,
      DispatcherFactory dispatcherFactory) {
    return new KmhClosureDataSource(kmhApi, dispatcherFactory);
  }
}
