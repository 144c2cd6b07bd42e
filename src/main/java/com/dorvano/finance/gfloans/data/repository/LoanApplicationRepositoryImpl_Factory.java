/*
 * Supplies LoanApplicationRepositoryImpl instances for dependency injection: the factory keeps a
 * Provider for the data source, and get() draws a data source from it and hands it to newInstance,
 * which calls the repository constructor.
 */
package com.dorvano.finance.gfloans.data.repository;

import com.dorvano.finance.gfloans.data.datasource.LoanApplicationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoanApplicationRepositoryImpl_Factory implements Factory<LoanApplicationRepositoryImpl> {
  public final Provider<LoanApplicationDataSource> dataSourceProvider;

  public LoanApplicationRepositoryImpl_Factory(
      Provider<LoanApplicationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LoanApplicationRepositoryImpl get() {
    // The provider is asked again on every call and nothing is cached here, so each get() returns
    // a new repository; whether those repositories share one data source depends on how the
    // provider is scoped.
    return newInstance(dataSourceProvider.get());
  }

  public static LoanApplicationRepositoryImpl_Factory create(
      Provider<LoanApplicationDataSource> dataSourceProvider) {
    return new LoanApplicationRepositoryImpl_Factory(dataSourceProvider);
  }

  public static LoanApplicationRepositoryImpl newInstance(LoanApplicationDataSource dataSource) {
    return new LoanApplicationRepositoryImpl(dataSource);
  }
}
