/*
 * Creates BNPLTokenDataSource objects from a core API and a dispatcher factory, both fetched from
 * providers on each get(). BNPLSessionManager_Factory lists this type among its dependencies.
 */
package com.dorvano.finance.sdk.bnpl.impl.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.sdk.bnpl.impl.data.api.BNPLCoreApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With no scope recorded, a new token data source is built on every get().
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
public final class BNPLTokenDataSource_Factory implements Factory<BNPLTokenDataSource> {
  public final Provider<BNPLCoreApi> coreApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public BNPLTokenDataSource_Factory(Provider<BNPLCoreApi> coreApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.coreApiProvider = coreApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public BNPLTokenDataSource get() {
    // Arguments are resolved left to right, core API before dispatcher factory. Their order must
    // match the newInstance parameters.
    return newInstance(coreApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static BNPLTokenDataSource_Factory create(Provider<BNPLCoreApi> coreApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new BNPLTokenDataSource_Factory(coreApiProvider, dispatcherFactoryProvider);
  }

  // Forwards both arguments unchanged to the BNPLTokenDataSource constructor, with no null checks.
  public static BNPLTokenDataSource newInstance(BNPLCoreApi coreApi,
      DispatcherFactory dispatcherFactory) {
    return new BNPLTokenDataSource(coreApi, dispatcherFactory);
  }
}
