/*
 * Supplies CreditCardLimitDataSource instances to the injection graph; it keeps providers for a
 * CreditCardLimitApi and a DispatcherFactory and turns one value from each into a new data source
 * whenever get() is called.
 */
package com.dorvano.finance.gfcards.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfcards.data.api.CreditCardLimitApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditCardLimitDataSource_Factory implements Factory<CreditCardLimitDataSource> {
  public final Provider<CreditCardLimitApi> apiProvider;

  /**
   * Paired with apiProvider; both are set once in the constructor and are final.
   */
  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public CreditCardLimitDataSource_Factory(Provider<CreditCardLimitApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public CreditCardLimitDataSource get() {
    // A new CreditCardLimitDataSource comes back on each call, since nothing here keeps the
    // result; a provider that throws stops creation.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static CreditCardLimitDataSource_Factory create(
      Provider<CreditCardLimitApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new CreditCardLimitDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  public static CreditCardLimitDataSource newInstance(CreditCardLimitApi api,
      DispatcherFactory dispatcherFactory) {
    return new CreditCardLimitDataSource(api, dispatcherFactory);
  }
}
