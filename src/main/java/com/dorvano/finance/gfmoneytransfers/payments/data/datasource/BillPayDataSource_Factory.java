/*
 * Builds BillPayDataSource objects for Dagger from two providers, one for PaymentApi and one for
 * DispatcherFactory. get resolves both at call time and hands them to newInstance, so each call
 * constructs a new data source. create wraps given providers in a factory, and newInstance accepts
 * ready dependencies.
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
public final class BillPayDataSource_Factory implements Factory<BillPayDataSource> {
  public final Provider<PaymentApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public BillPayDataSource_Factory(Provider<PaymentApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    // Only stores the providers; no dependency is requested until get runs.
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public BillPayDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static BillPayDataSource_Factory create(Provider<PaymentApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new BillPayDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  public static BillPayDataSource newInstance(PaymentApi api,
      DispatcherFactory dispatcherFactory) {
    return new BillPayDataSource(api, dispatcherFactory);
  }
}
