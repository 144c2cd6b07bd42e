/*
 * Produces LoanInstallmentRepositoryImpl on demand: the factory holds a LoanInstallmentDataSource
 * provider, and get() resolves that dependency first and then constructs the repository through
 * newInstance, so construction goes through a single static entry point.
 */
package com.dorvano.finance.gfloans.data.repository;

import com.dorvano.finance.gfloans.data.datasource.LoanInstallmentDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoanInstallmentRepositoryImpl_Factory implements Factory<LoanInstallmentRepositoryImpl> {
  public final Provider<LoanInstallmentDataSource> dataSourceProvider;

  public LoanInstallmentRepositoryImpl_Factory(
      Provider<LoanInstallmentDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LoanInstallmentRepositoryImpl get() {
    // The data source is resolved before the repository exists, so any failure in the provider
    // surfaces here and no repository is created for that call.
    return newInstance(dataSourceProvider.get());
  }

  public static LoanInstallmentRepositoryImpl_Factory create(
      Provider<LoanInstallmentDataSource> dataSourceProvider) {
    return new LoanInstallmentRepositoryImpl_Factory(dataSourceProvider);
  }

  public static LoanInstallmentRepositoryImpl newInstance(LoanInstallmentDataSource dataSource) {
    return new LoanInstallmentRepositoryImpl(dataSource);
  }
}
