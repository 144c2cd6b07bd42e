/*
 * Builds CashAdvanceRepositoryImpl objects for Dagger with a CashAdvanceDataSource taken from the
 * stored provider. Control runs from get() through the provider to newInstance, the only place the
 * repository constructor is called.
 */
package com.dorvano.finance.gfcards.data.repository;

import com.dorvano.finance.gfcards.data.datasource.CashAdvanceDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashAdvanceRepositoryImpl_Factory implements Factory<CashAdvanceRepositoryImpl> {
  public final Provider<CashAdvanceDataSource> dataSourceProvider;

  public CashAdvanceRepositoryImpl_Factory(Provider<CashAdvanceDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Asks the provider afresh on every call, so whether the data source is shared depends on how
   * that provider is scoped.
   */
  @Override
  public CashAdvanceRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static CashAdvanceRepositoryImpl_Factory create(
      Provider<CashAdvanceDataSource> dataSourceProvider) {
    return new CashAdvanceRepositoryImpl_Factory(dataSourceProvider);
  }

  public static CashAdvanceRepositoryImpl newInstance(CashAdvanceDataSource dataSource) {
    return new CashAdvanceRepositoryImpl(dataSource);
  }
}
