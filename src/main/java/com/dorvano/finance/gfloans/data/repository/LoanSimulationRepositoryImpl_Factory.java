/*
 * Builds LoanSimulationRepositoryImpl for the injection graph by holding a provider of
 * LoanSimulationDataSource; get() resolves the data source and passes it to newInstance, which
 * returns a new repository on every call.
 */
package com.dorvano.finance.gfloans.data.repository;

import com.dorvano.finance.gfloans.data.datasource.LoanSimulationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoanSimulationRepositoryImpl_Factory implements Factory<LoanSimulationRepositoryImpl> {
  public final Provider<LoanSimulationDataSource> dataSourceProvider;

  public LoanSimulationRepositoryImpl_Factory(
      Provider<LoanSimulationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LoanSimulationRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * A static alternative to the public constructor that yields an equivalent factory bound to the
   * same provider; neither path checks that provider for null.
   */
  public static LoanSimulationRepositoryImpl_Factory create(
      Provider<LoanSimulationDataSource> dataSourceProvider) {
    return new LoanSimulationRepositoryImpl_Factory(dataSourceProvider);
  }

  public static LoanSimulationRepositoryImpl newInstance(LoanSimulationDataSource dataSource) {
    return new LoanSimulationRepositoryImpl(dataSource);
  }
}
