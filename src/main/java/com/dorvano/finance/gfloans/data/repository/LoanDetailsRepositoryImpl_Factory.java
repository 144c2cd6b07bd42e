/*
 * Builds LoanDetailsRepositoryImpl for the injection graph: the constructor or create stores a
 * provider of LoanDetailsDataSource, and get() fetches a data source from it and passes it to
 * newInstance to construct the repository.
 */
package com.dorvano.finance.gfloans.data.repository;

import com.dorvano.finance.gfloans.data.datasource.LoanDetailsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoanDetailsRepositoryImpl_Factory implements Factory<LoanDetailsRepositoryImpl> {
  /**
   * Read once per get(); the factory does not keep the data source it returns, so every repository
   * it builds triggers a new lookup.
   */
  public final Provider<LoanDetailsDataSource> dataSourceProvider;

  public LoanDetailsRepositoryImpl_Factory(Provider<LoanDetailsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LoanDetailsRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static LoanDetailsRepositoryImpl_Factory create(
      Provider<LoanDetailsDataSource> dataSourceProvider) {
    return new LoanDetailsRepositoryImpl_Factory(dataSourceProvider);
  }

  public static LoanDetailsRepositoryImpl newInstance(LoanDetailsDataSource dataSource) {
    return new LoanDetailsRepositoryImpl(dataSource);
  }
}
