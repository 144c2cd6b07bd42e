/*
 * Wires LotteryDataSource into Dagger: the factory stores a PaymentApi provider and a
 * DispatcherFactory provider, and get fetches both and builds the data source through newInstance.
 * create is the static equivalent of the constructor. newInstance can be called directly when both
 * dependencies are already at hand.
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
public final class LotteryDataSource_Factory implements Factory<LotteryDataSource> {
  public final Provider<PaymentApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public LotteryDataSource_Factory(Provider<PaymentApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public LotteryDataSource get() {
    // Providers are queried here rather than in the constructor, so each data source receives
    // whatever the bindings return at this moment.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static LotteryDataSource_Factory create(Provider<PaymentApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new LotteryDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  public static LotteryDataSource newInstance(PaymentApi api,
      DispatcherFactory dispatcherFactory) {
    return new LotteryDataSource(api, dispatcherFactory);
  }
}
