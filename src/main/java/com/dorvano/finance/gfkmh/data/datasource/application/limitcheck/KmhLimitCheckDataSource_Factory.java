/*
 * Produces KmhLimitCheckDataSource objects for Dagger from a KmhApi provider and a
 * DispatcherFactory provider. Control runs from create, which only stores the providers, to get.
 * The get method reads one value from each provider and passes them to newInstance for the
 * constructor call.
 */
package com.dorvano.finance.gfkmh.data.datasource.application.limitcheck;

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
public final class KmhLimitCheckDataSource_Factory implements Factory<KmhLimitCheckDataSource> {
  /**
   * Public and final, so the field is fixed once the factory is built; it is read once per get
   * call.
   */
  public final Provider<KmhApi> kmhApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public KmhLimitCheckDataSource_Factory(Provider<KmhApi> kmhApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.kmhApiProvider = kmhApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public KmhLimitCheckDataSource get() {
    return newInstance(kmhApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static KmhLimitCheckDataSource_Factory create(Provider<KmhApi> kmhApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new KmhLimitCheckDataSource_Factory(kmhApiProvider, dispatcherFactoryProvider);
  }

  /**
   * Direct construction path that takes resolved values instead of providers.
   */
  public static KmhLimitCheckDataSource newInstance(KmhApi kmhApi,
      DispatcherFactory dispatcherFactory) {
    return new KmhLimitCheckDataSource(kmhApi, dispatcherFactory);
  }
}
