/*
 * Dagger factory for CreditCardPaymentDataSource. The constructor and create both keep a
 * PaymentApi provider and a DispatcherFactory provider. get asks each for a value on every call
 * and passes the pair to newInstance, which invokes the data source constructor with the API
 * first, so no instance is cached at this level.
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
public final class CreditCardPaymentDataSource_Factory implements Factory<CreditCardPaymentDataSource> {
  public final Provider<PaymentApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public CreditCardPaymentDataSource_Factory(Provider<PaymentApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public CreditCardPaymentDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static CreditCardPaymentDataSource_Factory create(Provider<PaymentApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new CreditCardPaymentDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Usable without providers, for example by code that already holds both dependencies.
   */
  public static CreditCardPaymentDataSource newInstance(PaymentApi api,
      DispatcherFactory dispatcherFactory) {
    return new CreditCardPaymentDataSource(api, dispatcherFactory);
  }
}
