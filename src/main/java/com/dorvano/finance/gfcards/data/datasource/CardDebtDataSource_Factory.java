/*
 * Produces CardDebtDataSource instances on demand by pairing a CardDebtApi provider with a
 * DispatcherFactory provider; get() calls each provider once and forwards the pair to newInstance,
 * which invokes the constructor.
 */
package com.dorvano.finance.gfcards.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfcards.data.api.CardDebtApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardDebtDataSource_Factory implements Factory<CardDebtDataSource> {
  public final Provider<CardDebtApi> apiProvider;

  /**
   * Kept alongside the api provider for the factory's lifetime; both fields are final, so the
   * providers cannot be swapped after construction.
   */
  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public CardDebtDataSource_Factory(Provider<CardDebtApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public CardDebtDataSource get() {
    // Returns a new CardDebtDataSource on every call, since nothing here stores the result.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static CardDebtDataSource_Factory create(Provider<CardDebtApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new CardDebtDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  public static CardDebtDataSource newInstance(CardDebtApi api,
      DispatcherFactory dispatcherFactory) {
    return new CardDebtDataSource(api, dispatcherFactory);
  }
}
