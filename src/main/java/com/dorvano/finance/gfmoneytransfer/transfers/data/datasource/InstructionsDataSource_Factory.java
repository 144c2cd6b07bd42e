/*
 * Provides InstructionsDataSource instances through Dagger's Factory interface, pairing a
 * TransferApi with a DispatcherFactory each time get() runs.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.TransferApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstructionsDataSource_Factory implements Factory<InstructionsDataSource> {
  public final Provider<TransferApi> transferApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public InstructionsDataSource_Factory(Provider<TransferApi> transferApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.transferApiProvider = transferApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public InstructionsDataSource get() {
    // Both providers are consulted on every call, TransferApi first, before the constructor runs;
    // an exception from either provider stops creation.
    return newInstance(transferApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static InstructionsDataSource_Factory create(Provider<TransferApi> transferApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new InstructionsDataSource_Factory(transferApiProvider, dispatcherFactoryProvider);
  }

  /**
   * Static counterpart of get() for callers that already have both dependencies in hand.
   */
  public static InstructionsDataSource newInstance(TransferApi transferApi,
      DispatcherFactory dispatcherFactory) {
    return new InstructionsDataSource(transferApi, dispatcherFactory);
  }
}
