/*
 * Creates AddressDistrictsAndCityDataSource instances from an AddressApi and a DispatcherFactory,
 * both reached through providers set in the constructor. get() asks for the API first and then the
 * dispatcher factory, and passes them to newInstance for direct construction. Nothing is cached,
 * so every call to get() returns a separate data source. Neither dependency is qualified, as the
 * empty qualifier metadata shows.
 */
package com.dorvano.finance.gfcommon.common.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfcommon.common.data.api.AddressApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressDistrictsAndCityDataSource_Factory implements Factory<AddressDistrictsAndCityDataSource> {
  public final Provider<AddressApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public AddressDistrictsAndCityDataSource_Factory(Provider<AddressApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public AddressDistrictsAndCityDataSource get() {
    // Both providers are called on every get(), not once per factory.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static AddressDistrictsAndCityDataSource_Factory create(
      Provider<AddressApi> apiProvider, Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new AddressDistrictsAndCityDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Plain constructor call, for use when the values are already in hand.
   */
  public static AddressDistrictsAndCityDataSource newInstance(AddressApi api,
      DispatcherFactory dispatcherFactory) {
    return new AddressDistrictsAndCityDataSource(api, dispatcherFactory);
  }
}
