/*
 * Builds AddressListDataSource objects from an AddressApi and a DispatcherFactory. The providers
 * are stored in final fields; get() resolves them, API first, and hands the values to newInstance,
 * which calls the constructor. No instance is held between calls, so each get() constructs a new
 * data source. Both bindings are unqualified.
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
public final class AddressListDataSource_Factory implements Factory<AddressListDataSource> {
  public final Provider<AddressApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public AddressListDataSource_Factory(Provider<AddressApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public AddressListDataSource get() {
    // Each call resolves both providers again, so the result depends on their own scoping.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static AddressListDataSource_Factory create(Provider<AddressApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new AddressListDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Direct construction from resolved values; get() routes through here.
   */
  public static AddressListDataSource newInstance(AddressApi api,
      DispatcherFactory dispatcherFactory) {
    return new AddressListDataSource(api, dispatcherFactory);
  }
}
