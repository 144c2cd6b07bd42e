/*
 * Supplies StatementsRepositoryImpl to Dagger from a provider of StatementsDataSource. The factory
 * holds only that provider; get() resolves it and forwards the data source to newInstance, where
 * the repository constructor runs once per call.
 */
package com.dorvano.finance.gfcards.data.repository;

import com.dorvano.finance.gfcards.data.datasource.StatementsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatementsRepositoryImpl_Factory implements Factory<StatementsRepositoryImpl> {
  public final Provider<StatementsDataSource> dataSourceProvider;

  public StatementsRepositoryImpl_Factory(Provider<StatementsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * The provider decides whether repeated calls share one data source; this method adds no caching
   * of its own.
   */
  @Override
  public StatementsRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static StatementsRepositoryImpl_Factory create(
      Provider<StatementsDataSource> dataSourceProvider) {
    return new StatementsRepositoryImpl_Factory(dataSourceProvider);
  }

  public static StatementsRepositoryImpl newInstance(StatementsDataSource dataSource) {
    return new StatementsRepositoryImpl(dataSource);
  }
}
