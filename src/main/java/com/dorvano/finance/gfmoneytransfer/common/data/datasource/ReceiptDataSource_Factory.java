/*
 * Creates ReceiptDataSource instances for Dagger by pairing a ReceiptApi with a DispatcherFactory.
 * The factory holds only the providers, and each get resolves both of them again and hands them to
 * newInstance.
 */
package com.dorvano.finance.gfmoneytransfer.common.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfmoneytransfer.common.data.api.ReceiptApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiptDataSource_Factory implements Factory<ReceiptDataSource> {
  public final javax.inject.Provider<ReceiptApi> receiptApiProvider;

  public final javax.inject.Provider<DispatcherFactory> dispatcherFactoryProvider;

  public ReceiptDataSource_Factory(javax.inject.Provider<ReceiptApi> receiptApiProvider,
      javax.inject.Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.receiptApiProvider = receiptApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  // Resolves the API provider before the dispatcher provider, matching the constructor's order. No
  // result is kept, so two calls produce two separate data sources.
  @Override
  public ReceiptDataSource get() {
    return newInstance(receiptApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static ReceiptDataSource_Factory create(
      javax.inject.Provider<ReceiptApi> receiptApiProvider,
      javax.inject.Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new ReceiptDataSource_Factory(receiptApiProvider, dispatcherFactoryProvider);
  }

  // Lets callers that already hold both dependencies build a data source without going through
  // providers.
  public static ReceiptDataSource newInstance(ReceiptApi receiptApi,
      DispatcherFactory dispatcherFactory) {
    return new ReceiptDataSource(receiptApi, dispatcherFactory);
  }
}
