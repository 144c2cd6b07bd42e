/*
 * Supplies RatesDatasource objects built from a RatesApi and a DispatcherFactory. The graph can
 * call create to keep the providers and resolve them on each get, or call newInstance with ready
 * objects; both reach the same constructor.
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
public final class RatesDatasource_Factory implements Factory<RatesDatasource> {
  /**
   * RatesPublicDatasource_Factory also takes a RatesApi provider, so the two datasources may
   * receive the same API object if the graph binds it once.
   */
  public final Provider<RatesApi> ratesApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public RatesDatasource_Factory(Provider<RatesApi> ratesApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.ratesApiProvider = ratesApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public RatesDatasource get() {
    return newInstance(ratesApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static RatesDatasource_Factory create(Provider<RatesApi> ratesApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new RatesDatasource_Factory(ratesApiProvider, dispatcherFactoryProvider);
  }

  public static RatesDatasource newInstance(RatesApi ratesApi,
      DispatcherFactory dispatcherFactory) {
    return new RatesDatasource(ratesApi, dispatcherFactory);
  }
}
