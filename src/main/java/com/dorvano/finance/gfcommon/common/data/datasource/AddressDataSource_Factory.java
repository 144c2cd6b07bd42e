/*
 * Creates AddressDataSource objects from an AddressApi and a DispatcherFactory. get() resolves the
 * API provider and then the dispatcher factory provider and passes both to newInstance, which
 * calls the constructor. No instance is kept, so each get() yields a new data source. The empty
 * qualifier metadata means both dependencies are unqualified bindings.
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
public final class AddressDataSource_Factory implements Factory<AddressDataSource> {
  public final Provider<AddressApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public AddressDataSource_Factory(Provider<AddressApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public AddressDataSource get() {
    // API before dispatcher factory, following left-to-right argument evaluation.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static AddressDataSource_Factory create(Provider<AddressApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new AddressDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Builds the data source from already resolved values, skipping the providers.
   */
  public static AddressDataSource newInstance(AddressApi api,
      DispatcherFactory dispatcherFactory) {
    return new AddressDataSource(api, dispatcherFactory);
  }
}
