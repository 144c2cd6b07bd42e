/*
 * Supplies GenericAddressInfoDataSource objects to a Dagger graph. get() asks each of its two
 * providers for a dependency and passes both to newInstance, which runs the constructor. create
 * only stores the providers, so no api or dispatcher factory is resolved until get() is called.
 */
package com.dorvano.finance.gfcommon.address.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfcommon.address.data.api.GenericAddressApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenericAddressInfoDataSource_Factory implements Factory<GenericAddressInfoDataSource> {
  public final Provider<GenericAddressApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public GenericAddressInfoDataSource_Factory(Provider<GenericAddressApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public GenericAddressInfoDataSource get() {
    // Both providers are queried on every call, so whether the same api object is reused depends
    // on how those providers are scoped.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static GenericAddressInfoDataSource_Factory create(
      Provider<GenericAddressApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new GenericAddressInfoDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Can be called directly when the dependencies are already at hand, without going through any
   * provider.
   */
  public static GenericAddressInfoDataSource newInstance(GenericAddressApi api,
      DispatcherFactory dispatcherFactory) {
    return new GenericAddressInfoDataSource(api, dispatcherFactory);
  }
}
