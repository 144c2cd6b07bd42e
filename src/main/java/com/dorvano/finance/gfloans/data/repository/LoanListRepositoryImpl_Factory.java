/*
 * Provides LoanListRepositoryImpl instances: the factory stores a LoanListDataSource provider, and
 * get() pulls a data source from it and constructs the repository through the static newInstance
 * helper.
 */
package com.dorvano.finance.gfloans.data.repository;

import com.dorvano.finance.gfloans.data.datasource.LoanListDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoanListRepositoryImpl_Factory implements Factory<LoanListRepositoryImpl> {
  public final Provider<LoanListDataSource> dataSourceProvider;

  public LoanListRepositoryImpl_Factory(Provider<LoanListDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LoanListRepositoryImpl get() {
    // Calls the provider on each invocation rather than holding one data source, so the lifetime
    // of the data source is set by the provider, not by this factory.
    return newInstance(dataSourceProvider.get());
  }

  public static LoanListRepositoryImpl_Factory create(
      Provider<LoanListDataSource> dataSourceProvider) {
    return new LoanListRepositoryImpl_Factory(dataSourceProvider);
  }

  public static LoanListRepositoryImpl newInstance(LoanListDataSource dataSource) {
    return new LoanListRepositoryImpl(dataSource);
  }
}
