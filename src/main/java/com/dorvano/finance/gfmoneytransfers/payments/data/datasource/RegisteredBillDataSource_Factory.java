/*
 * Produces RegisteredBillDataSource for Dagger from a PaymentApi and a DispatcherFactory. The two
 * providers are kept as final fields, and get resolves them on each call. newInstance passes the
 * values to the RegisteredBillDataSource constructor, giving a fresh instance per request.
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
public final class RegisteredBillDataSource_Factory implements Factory<RegisteredBillDataSource> {
  public final Provider<PaymentApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public RegisteredBillDataSource_Factory(Provider<PaymentApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public RegisteredBillDataSource get() {
    // Both providers are asked again on every call; neither value is remembered between calls.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static RegisteredBillDataSource_Factory create(Provider<PaymentApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new RegisteredBillDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the data source without going through
   * providers.
   */
  public static RegisteredBillDataSource newInstance(PaymentApi api,
      DispatcherFactory dispatcherFactory) {
    return new RegisteredBillDataSource(api, dispatcherFactory);
  }
}
