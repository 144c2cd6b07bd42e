/*
 * Constructs LoanInterimRepositoryImpl for injection: it keeps a provider of
 * LoanInterimDataSource, and get() calls that provider and feeds the result to newInstance, which
 * returns a fresh repository each time.
 */
package com.dorvano.finance.gfloans.data.repository;

import com.dorvano.finance.gfloans.data.datasource.LoanInterimDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoanInterimRepositoryImpl_Factory implements Factory<LoanInterimRepositoryImpl> {
  /**
   * Public and final, so the factory cannot be given a different provider after construction;
   * every get() uses this one.
   */
  public final Provider<LoanInterimDataSource> dataSourceProvider;

  public LoanInterimRepositoryImpl_Factory(Provider<LoanInterimDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LoanInterimRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static LoanInterimRepositoryImpl_Factory create(
      Provider<LoanInterimDataSource> dataSourceProvider) {
    return new LoanInterimRepositoryImpl_Factory(dataSourceProvider);
  }

  public static LoanInterimRepositoryImpl newInstance(LoanInterimDataSource dataSource) {
    return new LoanInterimRepositoryImpl(dataSource);
  }
}
