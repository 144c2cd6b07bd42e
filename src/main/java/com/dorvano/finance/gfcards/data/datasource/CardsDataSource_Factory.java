/*
 * Yields CardsDataSource objects for injection, keeping a CardsApi provider and a
 * DispatcherFactory provider and combining one value from each per get() call.
 */
package com.dorvano.finance.gfcards.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfcards.data.api.CardsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardsDataSource_Factory implements Factory<CardsDataSource> {
  /**
   * Supplies the api argument; its get() is invoked once per call to this factory's get().
   */
  public final Provider<CardsApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public CardsDataSource_Factory(Provider<CardsApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public CardsDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor; neither provider is touched here.
   */
  public static CardsDataSource_Factory create(Provider<CardsApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new CardsDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Plain construction with ready values, usable outside the provider path.
   */
  public static CardsDataSource newInstance(CardsApi api, DispatcherFactory dispatcherFactory) {
    return new CardsDataSource(api, dispatcherFactory);
  }
}
