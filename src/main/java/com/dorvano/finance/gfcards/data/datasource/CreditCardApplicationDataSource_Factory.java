/*
 * Builds CreditCardApplicationDataSource objects from a CreditCardApplicationApi and a
 * DispatcherFactory, both delivered lazily by providers held in final fields; every get() asks
 * each provider for a value and passes the two to newInstance.
 */
package com.dorvano.finance.gfcards.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfcards.data.api.CreditCardApplicationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditCardApplicationDataSource_Factory implements Factory<CreditCardApplicationDataSource> {
  /**
   * Resolved only inside get(), so the api binding need not be ready until the first data source
   * is requested.
   */
  public final Provider<CreditCardApplicationApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public CreditCardApplicationDataSource_Factory(
      Provider<CreditCardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public CreditCardApplicationDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Mirrors the constructor as a static method, only wrapping the providers.
   */
  public static CreditCardApplicationDataSource_Factory create(
      Provider<CreditCardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new CreditCardApplicationDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Lets code that already has both dependencies build one without providers.
   */
  public static CreditCardApplicationDataSource newInstance(CreditCardApplicationApi api,
      DispatcherFactory dispatcherFactory) {
    return new CreditCardApplicationDataSource(api, dispatcherFactory);
  }
}
