/*
 * Creates LoanClosureRepositoryImpl objects for injection by pairing a stored
 * LoanClosureDataSource provider with the repository constructor; create builds the factory, and
 * each get() resolves one data source and builds one repository from it.
 */
package com.dorvano.finance.gfloans.data.repository;

import com.dorvano.finance.gfloans.data.datasource.LoanClosureDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoanClosureRepositoryImpl_Factory implements Factory<LoanClosureRepositoryImpl> {
  public final Provider<LoanClosureDataSource> dataSourceProvider;

  public LoanClosureRepositoryImpl_Factory(Provider<LoanClosureDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LoanClosureRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static LoanClosureRepositoryImpl_Factory create(
      Provider<LoanClosureDataSource> dataSourceProvider) {
    return new LoanClosureRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Callers that already hold a data source can use this static method to build the repository
   * directly, without going through a provider.
   */
  public static LoanClosureRepositoryImpl newInstance(LoanClosureDataSource dataSource) {
    return new LoanClosureRepositoryImpl(dataSource);
  }
}
