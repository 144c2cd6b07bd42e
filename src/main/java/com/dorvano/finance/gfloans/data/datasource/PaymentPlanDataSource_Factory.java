/*
 * Supplies PaymentPlanDataSource objects to Dagger: the factory keeps providers for a
 * PaymentPlanApi and a DispatcherFactory, and each get call resolves both and passes them through
 * newInstance to the constructor.
 */
package com.dorvano.finance.gfloans.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfloans.data.api.PaymentPlanApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentPlanDataSource_Factory implements Factory<PaymentPlanDataSource> {
  public final Provider<PaymentPlanApi> apiProvider;

  /**
   * Resolved per get call alongside the API provider and given to the constructor as its second
   * argument.
   */
  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public PaymentPlanDataSource_Factory(Provider<PaymentPlanApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public PaymentPlanDataSource get() {
    // Returns a new data source on every call; whether its dependencies are shared depends on the
    // providers.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static PaymentPlanDataSource_Factory create(Provider<PaymentPlanApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new PaymentPlanDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  public static PaymentPlanDataSource newInstance(PaymentPlanApi api,
      DispatcherFactory dispatcherFactory) {
    return new PaymentPlanDataSource(api, dispatcherFactory);
  }
}
