/*
 * Creates KmhSaveApplicationDataSource objects for Dagger. It holds a KmhApi provider and a
 * DispatcherFactory provider. The get method resolves both and forwards them to newInstance, so
 * the data source receives the API client and the dispatcher factory through its constructor.
 */
package com.dorvano.finance.gfkmh.data.datasource.application.input;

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
public final class KmhSaveApplicationDataSource_Factory implements Factory<KmhSaveApplicationDataSource> {
  public final Provider<KmhApi> kmhApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public KmhSaveApplicationDataSource_Factory(Provider<KmhApi> kmhApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.kmhApiProvider = kmhApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  /**
   * Returns a newly built object on each call; this class does not keep the result, so any sharing
   * of the data source is decided elsewhere.
   */
  @Override
  public KmhSaveApplicationDataSource get() {
    return newInstance(kmhApiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Static entry point for obtaining a factory; it does not call either provider.
   */
  public static KmhSaveApplicationDataSource_Factory create(Provider<KmhApi> kmhApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new KmhSaveApplicationDataSource_Factory(kmhApiProvider, dispatcherFactoryProvider);
  }

  public static KmhSaveApplicationDataSource newInstance(KmhApi kmhApi,
      DispatcherFactory dispatcherFactory) {
    return new KmhSaveApplicationDataSource(kmhApi, dispatcherFactory);
  }
}
