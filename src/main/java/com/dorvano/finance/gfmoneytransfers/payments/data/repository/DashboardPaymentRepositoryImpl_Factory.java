/*
 * Gives Dagger DashboardPaymentRepositoryImpl objects: the constructor stores a provider for the
 * dashboard payment data source, and every get() fetches one data source from it and passes it
 * through newInstance to the repository constructor.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.repository;

import com.dorvano.finance.gfmoneytransfers.payments.data.datasource.DashboardPaymentDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardPaymentRepositoryImpl_Factory implements Factory<DashboardPaymentRepositoryImpl> {
  /**
   * Final and public, so generated code can read it, but it is set only in the constructor.
   */
  public final Provider<DashboardPaymentDataSource> dashboardPaymentDataSourceProvider;

  public DashboardPaymentRepositoryImpl_Factory(
      Provider<DashboardPaymentDataSource> dashboardPaymentDataSourceProvider) {
    this.dashboardPaymentDataSourceProvider = dashboardPaymentDataSourceProvider;
  }

  @Override
  public DashboardPaymentRepositoryImpl get() {
    // Each call allocates a new repository; whether those share a data source depends on the
    // provider.
    return newInstance(dashboardPaymentDataSourceProvider.get());
  }

  public static DashboardPaymentRepositoryImpl_Factory create(
      Provider<DashboardPaymentDataSource> dashboardPaymentDataSourceProvider) {
    return new DashboardPaymentRepositoryImpl_Factory(dashboardPaymentDataSourceProvider);
  }

  /**
   * Construction path shared by get() and by generated code that already holds the data source.
   */
  public static DashboardPaymentRepositoryImpl newInstance(
      DashboardPaymentDataSource dashboardPaymentDataSource) {
    return new DashboardPaymentRepositoryImpl(dashboardPaymentDataSource);
  }
}
