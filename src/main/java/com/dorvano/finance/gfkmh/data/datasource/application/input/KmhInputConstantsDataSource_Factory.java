/*
 * Supplies KmhInputConstantsDataSource instances to Dagger using a KmhApi provider and a
 * DispatcherFactory provider. The create method only stores the two providers. Nothing is resolved
 * until get runs, which asks each provider for a value and passes the pair to newInstance.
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
public final class KmhInputConstantsDataSource_Factory implements Factory<KmhInputConstantsDataSource> {
  public final Provider<KmhApi> kmhApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  /**
   * Keeps the providers themselves rather than their values, so each dependency is looked up again
   * on every get.
   */
  public KmhInputConstantsDataSource_Factory(Provider<KmhApi> kmhApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.kmhApiProvider = kmhApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public KmhInputConstantsDataSource get() {
    return newInstance(kmhApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static KmhInputConstantsDataSource_Factory create(Provider<KmhApi> kmhApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new KmhInputConstantsDataSource_Factory(kmhApiProvider, dispatcherFactoryProvider);
  }

  /**
   * Calls the two-argument constructor with the given objects, API first and then the dispatcher
   * factory.
   */
  public static KmhInputConstantsDataSource newInstance(KmhApi kmhApi,
      DispatcherFactory dispatcherFactory) {
    return new KmhInputConstantsDataSource(kmhApi, dispatcherFactory);
  }
}
