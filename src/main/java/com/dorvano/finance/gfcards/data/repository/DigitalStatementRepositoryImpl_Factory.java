/*
 * Supplies DigitalStatementRepositoryImpl to Dagger, holding a DigitalStatementDataSource provider
 * as its single dependency. Each get() call takes a data source from the provider and hands it to
 * newInstance, so the repository is never cached here.
 */
package com.dorvano.finance.gfcards.data.repository;

import com.dorvano.finance.gfcards.data.datasource.DigitalStatementDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DigitalStatementRepositoryImpl_Factory implements Factory<DigitalStatementRepositoryImpl> {
  public final Provider<DigitalStatementDataSource> dataSourceProvider;

  public DigitalStatementRepositoryImpl_Factory(
      Provider<DigitalStatementDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Whatever the provider returns or throws reaches the repository constructor unchanged, since no
   * check sits between them.
   */
  @Override
  public DigitalStatementRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static DigitalStatementRepositoryImpl_Factory create(
      Provider<DigitalStatementDataSource> dataSourceProvider) {
    return new DigitalStatementRepositoryImpl_Factory(dataSourceProvider);
  }

  public static DigitalStatementRepositoryImpl newInstance(DigitalStatementDataSource dataSource) {
    return new DigitalStatementRepositoryImpl(dataSource);
  }
}
