/*
 * Creates CryptoDataSource instances through Dagger's Factory interface, combining a PaymentApi
 * and a DispatcherFactory. Both come from providers stored at construction and read again on every
 * get. newInstance then passes them positionally to the CryptoDataSource constructor.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfmoneytransfers.payments.data.api.PaymentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CryptoDataSource_Factory implements Factory<CryptoDataSource> {
  public final Provider<PaymentApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public CryptoDataSource_Factory(Provider<PaymentApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public CryptoDataSource get() {
    // Builds a new CryptoDataSource on each call from freshly read provider values.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static CryptoDataSource_Factory create(Provider<PaymentApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new CryptoDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  public static CryptoDataSource newInstance(PaymentApi api,
      DispatcherFactory dispatcherFactory) {
    return new CryptoDataSource(api, dispatcherFactory);
  }
}
