/*
 * Wires BNPLCommunicationDataSource. Each get() asks the core API provider and the dispatcher
 * factory provider for values and constructs a new data source from them. This is the same type
 * that BNPLCommunicationRepositoryImpl_Factory requests through its own provider.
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
 * No scope is recorded, and get() never reuses an earlier result.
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
public final class BNPLCommunicationDataSource_Factory implements Factory<BNPLCommunicationDataSource> {
  public final Provider<BNPLCoreApi> coreApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public BNPLCommunicationDataSource_Factory(Provider<BNPLCoreApi> coreApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.coreApiProvider = coreApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public BNPLCommunicationDataSource get() {
    // The core API is resolved first and the dispatcher factory second. If either provider throws,
    // the constructor is never reached.
    return newInstance(coreApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static BNPLCommunicationDataSource_Factory create(
      Provider<BNPLCoreApi> coreApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new BNPLCommunicationDataSource_Factory(coreApiProvider, dispatcherFactoryProvider);
  }

  // This is the static path for building the data source from dependencies already in hand,
  // without going through the providers.
  public static BNPLCommunicationDataSource newInstance(BNPLCoreApi coreApi,
      DispatcherFactory dispatcherFactory) {
    return new BNPLCommunicationDataSource(coreApi, dispatcherFactory);
  }
}
