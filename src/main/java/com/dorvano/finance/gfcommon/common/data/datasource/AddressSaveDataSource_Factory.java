/*
 * Produces AddressSaveDataSource instances from an AddressApi and a DispatcherFactory. get() pulls
 * the API and then the dispatcher factory from their providers and passes them to newInstance,
 * which runs the constructor. The factory keeps no state beyond the two providers, so each request
 * builds a new data source. Neither dependency carries a qualifier.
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
public final class AddressSaveDataSource_Factory implements Factory<AddressSaveDataSource> {
  public final Provider<AddressApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public AddressSaveDataSource_Factory(Provider<AddressApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public AddressSaveDataSource get() {
    // Dependencies are resolved only here, at request time, not when the factory is built.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static AddressSaveDataSource_Factory create(Provider<AddressApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new AddressSaveDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Builds the data source from values already in hand.
   */
  public static AddressSaveDataSource newInstance(AddressApi api,
      DispatcherFactory dispatcherFactory) {
    return new AddressSaveDataSource(api, dispatcherFactory);
  }
}
