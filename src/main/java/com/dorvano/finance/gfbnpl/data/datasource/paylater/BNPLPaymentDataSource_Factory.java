/*
 * Creates BNPLPaymentDataSource objects when the injection graph asks for one. It fetches a
 * BNPLApi and then a DispatcherFactory from stored providers and hands them to the data source
 * constructor via newInstance.
 */
package com.dorvano.finance.gfbnpl.data.datasource.paylater;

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
public final class BNPLPaymentDataSource_Factory implements Factory<BNPLPaymentDataSource> {
  public final Provider<BNPLApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public BNPLPaymentDataSource_Factory(Provider<BNPLApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  /**
   * Each call resolves both providers again and returns a new data source, since the factory
   * itself holds no instance.
   */
  @Override
  public BNPLPaymentDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Equivalent to the public constructor: both simply keep the given providers.
   */
  public static BNPLPaymentDataSource_Factory create(Provider<BNPLApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new BNPLPaymentDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  public static BNPLPaymentDataSource newInstance(BNPLApi api,
      DispatcherFactory dispatcherFactory) {
    return new BNPLPaymentDataSource(api, dispatcherFactory);
  }
}
