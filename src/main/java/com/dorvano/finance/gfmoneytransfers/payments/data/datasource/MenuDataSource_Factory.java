/*
 * Constructs MenuDataSource for Dagger from two dependencies, PaymentApi and DispatcherFactory.
 * get resolves the stored providers and forwards the results to newInstance, which calls the
 * MenuDataSource constructor. Nothing is cached, so repeated get calls produce separate objects.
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
public final class MenuDataSource_Factory implements Factory<MenuDataSource> {
  public final Provider<PaymentApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public MenuDataSource_Factory(Provider<PaymentApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public MenuDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static MenuDataSource_Factory create(Provider<PaymentApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new MenuDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Arguments go positionally to the constructor, so their order must stay api, then
   * dispatcherFactory.
   */
  public static MenuDataSource newInstance(PaymentApi api,
      DispatcherFactory dispatcherFactory) {
    return new MenuDataSource(api, dispatcherFactory);
  }
}
