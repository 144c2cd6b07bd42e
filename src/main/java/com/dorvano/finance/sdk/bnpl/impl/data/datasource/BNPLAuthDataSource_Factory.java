/*
 * Creates BNPLAuthDataSource objects from a BNPLApi and a DispatcherFactory. Each get() fetches
 * both from providers and hands them to the constructor via newInstance.
 */
package com.dorvano.finance.sdk.bnpl.impl.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.sdk.bnpl.impl.data.api.BNPLApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty ScopeMetadata marks the type as unscoped. Two get() calls therefore yield two separate
 * data sources, even if the providers return the same api and dispatcher factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BNPLAuthDataSource_Factory implements Factory<BNPLAuthDataSource> {
  // The other data source factories in this package take BNPLCoreApi, but this one is wired to
  // BNPLApi.
  public final Provider<BNPLApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public BNPLAuthDataSource_Factory(Provider<BNPLApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public BNPLAuthDataSource get() {
    // The api is fetched before the dispatcher factory. A failure in either provider leaves no
    // data source built.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static BNPLAuthDataSource_Factory create(Provider<BNPLApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new BNPLAuthDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  public static BNPLAuthDataSource newInstance(BNPLApi api, DispatcherFactory dispatcherFactory) {
    return new BNPLAuthDataSource(api, dispatcherFactory);
  }
}
