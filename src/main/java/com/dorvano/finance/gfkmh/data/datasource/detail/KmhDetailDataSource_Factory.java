/*
 * Dagger factory that turns a KmhApi provider and a DispatcherFactory provider into a
 * KmhDetailDataSource. The create method wraps the providers and get resolves them and delegates
 * to newInstance. The newInstance method runs the two-argument constructor.
 */
package com.dorvano.finance.gfkmh.data.datasource.detail;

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
public final class KmhDetailDataSource_Factory implements Factory<KmhDetailDataSource> {
  public final Provider<KmhApi> kmhApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public KmhDetailDataSource_Factory(Provider<KmhApi> kmhApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.kmhApiProvider = kmhApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  /**
   * No result is cached, so two get calls produce two separate KmhDetailDataSource objects.
   */
  @Override
  public KmhDetailDataSource get() {
    return newInstance(kmhApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static KmhDetailDataSource_Factory create(Provider<KmhApi> kmhApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new KmhDetailDataSource_Factory(kmhApiProvider, dispatcherFactoryProvider);
  }

  /**
   * Takes ready values, so it can build the data source without any provider.
   */
  public static KmhDetailDataSource newInstance(KmhApi kmhApi,
      DispatcherFactory dispatcherFactory) {
    return new KmhDetailDataSource(kmhApi, dispatcherFactory);
  }
}
