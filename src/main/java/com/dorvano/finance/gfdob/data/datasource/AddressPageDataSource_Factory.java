/*
 * Builds AddressPageDataSource from two providers. get resolves the CardApplicationApi and the
 * DispatcherFactory, then newInstance passes them to the constructor with the api first and the
 * dispatcher factory second.
 */
package com.dorvano.finance.gfdob.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfdob.data.api.CardApplicationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressPageDataSource_Factory implements Factory<AddressPageDataSource> {
  /**
   * Final and set once; the constructor accepts null, which only fails later at get.
   */
  public final Provider<CardApplicationApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public AddressPageDataSource_Factory(Provider<CardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  /**
   * Each call resolves both providers again and returns a new instance, with no caching.
   */
  @Override
  public AddressPageDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static AddressPageDataSource_Factory create(Provider<CardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new AddressPageDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Direct construction from ready values, bypassing the providers.
   */
  public static AddressPageDataSource newInstance(CardApplicationApi api,
      DispatcherFactory dispatcherFactory) {
    return new AddressPageDataSource(api, dispatcherFactory);
  }
}
