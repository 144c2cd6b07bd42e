/*
 * Supplies BNPLDataSource from a BNPLCoreApi and a DispatcherFactory, both resolved on every
 * get(). The check-amount, check-transaction, init and update-view repository factories in this
 * package all request this type.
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
 * The type is unscoped, so each get() creates a distinct BNPLDataSource. A caller that needs one
 * shared instance must keep the first result itself.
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
public final class BNPLDataSource_Factory implements Factory<BNPLDataSource> {
  public final Provider<BNPLCoreApi> coreApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public BNPLDataSource_Factory(Provider<BNPLCoreApi> coreApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.coreApiProvider = coreApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public BNPLDataSource get() {
    // Both providers are queried on every call. Any state held by the providers, rather than by
    // this factory, decides whether the arguments repeat.
    return newInstance(coreApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static BNPLDataSource_Factory create(Provider<BNPLCoreApi> coreApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new BNPLDataSource_Factory(coreApiProvider, dispatcherFactoryProvider);
  }

  // Same two-argument shape as the communication and token data source factories; only the
  // constructed type differs.
  public static BNPLDataSource newInstance(BNPLCoreApi coreApi,
      DispatcherFactory dispatcherFactory) {
    return new BNPLDataSource(coreApi, dispatcherFactory);
  }
}
