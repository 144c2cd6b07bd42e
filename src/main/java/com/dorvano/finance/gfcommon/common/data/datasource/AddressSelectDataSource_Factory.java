/*
 * Supplies AddressSelectDataSource objects built from an AddressApi and a DispatcherFactory. Both
 * arrive as providers. get() resolves the API before the dispatcher factory and forwards them to
 * newInstance for construction. Nothing is cached, so every get() returns a new data source, and
 * the empty qualifier metadata shows that both dependencies are unqualified.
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
public final class AddressSelectDataSource_Factory implements Factory<AddressSelectDataSource> {
  public final Provider<AddressApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public AddressSelectDataSource_Factory(Provider<AddressApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public AddressSelectDataSource get() {
    // Resolution happens on every call; the providers decide whether shared instances come back.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static AddressSelectDataSource_Factory create(Provider<AddressApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new AddressSelectDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Calls the constructor with resolved values, the same path get() uses.
   */
  public static AddressSelectDataSource newInstance(AddressApi api,
      DispatcherFactory dispatcherFactory) {
    return new AddressSelectDataSource(api, dispatcherFactory);
  }
}
