/*
 * Wires LoanInsuranceRepositoryImpl into injection: a stored provider supplies a
 * LoanInsuranceDataSource on each get(), and newInstance wraps it in a newly constructed
 * repository; create is a static route to the same factory.
 */
package com.dorvano.finance.gfloans.data.repository;

import com.dorvano.finance.gfloans.data.datasource.LoanInsuranceDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoanInsuranceRepositoryImpl_Factory implements Factory<LoanInsuranceRepositoryImpl> {
  public final Provider<LoanInsuranceDataSource> dataSourceProvider;

  public LoanInsuranceRepositoryImpl_Factory(Provider<LoanInsuranceDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LoanInsuranceRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static LoanInsuranceRepositoryImpl_Factory create(
      Provider<LoanInsuranceDataSource> dataSourceProvider) {
    return new LoanInsuranceRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Does no lookup of its own; it only forwards the given data source to the constructor, so
   * whatever is passed, including null, reaches the repository as it is.
   */
  public static LoanInsuranceRepositoryImpl newInstance(LoanInsuranceDataSource dataSource) {
    return new LoanInsuranceRepositoryImpl(dataSource);
  }
}
