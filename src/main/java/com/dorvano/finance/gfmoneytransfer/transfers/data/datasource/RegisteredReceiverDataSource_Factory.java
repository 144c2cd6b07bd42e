/*
 * Produces RegisteredReceiverDataSource instances. create or the constructor records providers for
 * TransferApi and DispatcherFactory, and get() resolves them and routes the pair through
 * newInstance to the data source constructor.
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
public final class RegisteredReceiverDataSource_Factory implements Factory<RegisteredReceiverDataSource> {
  public final Provider<TransferApi> transferApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public RegisteredReceiverDataSource_Factory(Provider<TransferApi> transferApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.transferApiProvider = transferApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public RegisteredReceiverDataSource get() {
    // Provider lookups happen at call time, not at factory construction, so dependencies are
    // resolved lazily.
    return newInstance(transferApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static RegisteredReceiverDataSource_Factory create(
      Provider<TransferApi> transferApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new RegisteredReceiverDataSource_Factory(transferApiProvider, dispatcherFactoryProvider);
  }

  /**
   * Static, letting callers with both dependencies at hand skip the providers entirely.
   */
  public static RegisteredReceiverDataSource newInstance(TransferApi transferApi,
      DispatcherFactory dispatcherFactory) {
    return new RegisteredReceiverDataSource(transferApi, dispatcherFactory);
  }
}
