/*
 * Builds KmhDigitalStatementDataSource objects for Dagger. The factory holds a KmhApi provider and
 * a DispatcherFactory provider. The get method asks each for a value and hands the two to
 * newInstance, which constructs the data source. The static create method is the way to obtain the
 * factory.
 */
package com.dorvano.finance.gfkmh.data.datasource.digitalstatement;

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
public final class KmhDigitalStatementDataSource_Factory implements Factory<KmhDigitalStatementDataSource> {
  public final Provider<KmhApi> kmhApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public KmhDigitalStatementDataSource_Factory(Provider<KmhApi> kmhApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.kmhApiProvider = kmhApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  /**
   * A fresh data source is returned per call, built from the current values of both providers.
   */
  @Override
  public KmhDigitalStatementDataSource get() {
    return newInstance(kmhApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static KmhDigitalStatementDataSource_Factory create(Provider<KmhApi> kmhApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new KmhDigitalStatementDataSource_Factory(kmhApiProvider, dispatcherFactoryProvider);
  }

  /**
   * Argument order matches the constructor: API first, then dispatcher factory.
   */
  public static KmhDigitalStatementDataSource newInstance(KmhApi kmhApi,
      DispatcherFactory dispatcherFactory) {
    return new KmhDigitalStatementDataSource(kmhApi, dispatcherFactory);
  }
}
