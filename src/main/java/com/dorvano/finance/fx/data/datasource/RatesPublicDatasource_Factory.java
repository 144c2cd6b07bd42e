/*
 * Supplies RatesPublicDatasource objects from a RatesApi and a DispatcherFactory, with the same
 * dependency list as RatesDatasource_Factory; only the constructed type differs. get resolves the
 * providers in argument order and delegates to newInstance.
 */
package com.dorvano.finance.fx.data.datasource;

import com.dorvano.finance.fx.data.api.RatesApi;
import com.dorvano.finance.gfbase.manager.DispatcherFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatesPublicDatasource_Factory implements Factory<RatesPublicDatasource> {
  public final Provider<RatesApi> ratesApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public RatesPublicDatasource_Factory(Provider<RatesApi> ratesApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.ratesApiProvider = ratesApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public RatesPublicDatasource get() {
    // No instance is kept between calls, so each get returns a distinct datasource. Its API and
    // dispatcher factory are whatever the providers return at that moment.
    return newInstance(ratesApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static RatesPublicDatasource_Factory create(Provider<RatesApi> ratesApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new RatesPublicDatasource_Factory(ratesApiProvider, dispatcherFactoryProvider);
  }

  public static RatesPublicDatasource newInstance(RatesApi ratesApi,
      DispatcherFactory dispatcherFactory) {
    return new RatesPublicDatasource(ratesApi, dispatcherFactory);
  }
}
