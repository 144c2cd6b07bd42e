/*
 * Builds BNPLDigitalStatementRepositoryImpl objects for Dagger from a provider of
 * BNPLDigitalStatementDataSource. create wraps that provider in a factory. get asks the provider
 * for a data source on every call and passes it to newInstance, which calls the constructor
 * directly, so each get call yields a new repository object.
 */
package com.dorvano.finance.gfbnpl.data.repository.digitalstatement;

import com.dorvano.finance.gfbnpl.data.datasource.digitalstatement.BNPLDigitalStatementDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BNPLDigitalStatementRepositoryImpl_Factory implements Factory<BNPLDigitalStatementRepositoryImpl> {
  /**
   * The factory only keeps this provider, so whether successive get calls share one data source
   * depends on the provider.
   */
  public final Provider<BNPLDigitalStatementDataSource> dataSourceProvider;

  public BNPLDigitalStatementRepositoryImpl_Factory(
      Provider<BNPLDigitalStatementDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BNPLDigitalStatementRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static BNPLDigitalStatementRepositoryImpl_Factory create(
      Provider<BNPLDigitalStatementDataSource> dataSourceProvider) {
    return new BNPLDigitalStatementRepositoryImpl_Factory(dataSourceProvider);
  }

  public static BNPLDigitalStatementRepositoryImpl newInstance(
      BNPLDigitalStatementDataSource dataSource) {
    return new BNPLDigitalStatementRepositoryImpl(dataSource);
  }
}
