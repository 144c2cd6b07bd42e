/*
 * Builds TaxDataSource objects for Dagger by pulling a PaymentApi and a DispatcherFactory from two
 * stored providers on each get() call and passing both to the constructor. The static create and
 * newInstance methods let generated components wire the factory, or build the object directly,
 * without calling the constructor themselves.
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
public final class TaxDataSource_Factory implements Factory<TaxDataSource> {
  /**
   * Queried again on every get(); whether calls share one PaymentApi depends on this provider, not
   * on the factory.
   */
  public final Provider<PaymentApi> paymentApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public TaxDataSource_Factory(Provider<PaymentApi> paymentApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.paymentApiProvider = paymentApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public TaxDataSource get() {
    // Java evaluates arguments left to right, so the PaymentApi is obtained before the
    // DispatcherFactory.
    return newInstance(paymentApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static TaxDataSource_Factory create(Provider<PaymentApi> paymentApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new TaxDataSource_Factory(paymentApiProvider, dispatcherFactoryProvider);
  }

  public static TaxDataSource newInstance(PaymentApi paymentApi,
      DispatcherFactory dispatcherFactory) {
    return new TaxDataSource(paymentApi, dispatcherFactory);
  }
}
