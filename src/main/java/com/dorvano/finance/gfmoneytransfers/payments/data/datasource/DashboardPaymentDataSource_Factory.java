/*
 * Supplies DashboardPaymentDataSource objects to Dagger. It holds providers for the payment API
 * and the dispatcher factory, resolves both each time get is called, and delegates to newInstance,
 * whose argument order mirrors the data source constructor: api, then dispatcherFactory.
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
public final class DashboardPaymentDataSource_Factory implements Factory<DashboardPaymentDataSource> {
  public final Provider<PaymentApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  /**
   * The constructor only captures the two providers, so building the factory does not create a
   * PaymentApi or DispatcherFactory.
   */
  public DashboardPaymentDataSource_Factory(Provider<PaymentApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public DashboardPaymentDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static DashboardPaymentDataSource_Factory create(Provider<PaymentApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new DashboardPaymentDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Static path that skips the providers entirely.
   */
  public static DashboardPaymentDataSource newInstance(PaymentApi api,
      DispatcherFactory dispatcherFactory) {
    return new DashboardPaymentDataSource(api, dispatcherFactory);
  }
}
