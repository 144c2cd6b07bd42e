/*
 * Builds ReceiptRepositoryImpl for Dagger around a single ReceiptDataSource. get pulls the data
 * source from the stored provider and passes it to newInstance, which calls the repository
 * constructor.
 */
package com.dorvano.finance.gfmoneytransfer.common.data.repository;

import com.dorvano.finance.gfmoneytransfer.common.data.datasource.ReceiptDataSource;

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
public final class ReceiptRepositoryImpl_Factory implements Factory<ReceiptRepositoryImpl> {
  public final javax.inject.Provider<ReceiptDataSource> receiptDataSourceProvider;

  public ReceiptRepositoryImpl_Factory(
      javax.inject.Provider<ReceiptDataSource> receiptDataSourceProvider) {
    this.receiptDataSourceProvider = receiptDataSourceProvider;
  }

  // Asks the provider on every call, so each repository may receive a fresh or shared data source
  // depending on that provider.
  @Override
  public ReceiptRepositoryImpl get() {
    return newInstance(receiptDataSourceProvider.get());
  }

  public static ReceiptRepositoryImpl_Factory create(
      javax.inject.Provider<ReceiptDataSource> receiptDataSourceProvider) {
    return new ReceiptRepositoryImpl_Factory(receiptDataSourceProvider);
  }

  // Allows construction from an already available data source without any provider.
  public static ReceiptRepositoryImpl newInstance(ReceiptDataSource receiptDataSource) {
    return new ReceiptRepositoryImpl(receiptDataSource);
  }
}
