/*
 * Dagger factory for MtvDataSource, fed by a PaymentApi provider and a DispatcherFactory provider.
 * Each get call resolves both and passes them to newInstance, which builds a new MtvDataSource.
 * create and the constructor differ only in that create is static.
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
public final class MtvDataSource_Factory implements Factory<MtvDataSource> {
  public final Provider<PaymentApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public MtvDataSource_Factory(Provider<PaymentApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    // Stored unresolved; the providers are only invoked from get.
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public MtvDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static MtvDataSource_Factory create(Provider<PaymentApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new MtvDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  public static MtvDataSource newInstance(PaymentApi api, DispatcherFactory dispatcherFactory) {
    return new MtvDataSource(api, dispatcherFactory);
  }
}
