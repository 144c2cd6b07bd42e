/*
 * Builds TransactionRepositoryImpl objects for Dagger, feeding each one a
 * CardTransactionDataSource, the data source type its constructor takes. get() resolves the
 * provider per call and newInstance constructs the repository, so each get() returns a new object.
 */
package com.dorvano.finance.gfcards.data.repository;

import com.dorvano.finance.gfcards.data.datasource.CardTransactionDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionRepositoryImpl_Factory implements Factory<TransactionRepositoryImpl> {
  public final Provider<CardTransactionDataSource> dataSourceProvider;

  public TransactionRepositoryImpl_Factory(
      Provider<CardTransactionDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TransactionRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * Stores the provider in a new factory; no lookup happens until get().
   */
  public static TransactionRepositoryImpl_Factory create(
      Provider<CardTransactionDataSource> dataSourceProvider) {
    return new TransactionRepositoryImpl_Factory(dataSourceProvider);
  }

  public static TransactionRepositoryImpl newInstance(CardTransactionDataSource dataSource) {
    return new TransactionRepositoryImpl(dataSource);
  }
}
