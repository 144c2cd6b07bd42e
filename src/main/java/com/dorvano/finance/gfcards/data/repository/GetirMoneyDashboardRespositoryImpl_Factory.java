/*
 * Builds the dashboard repository implementation for Dagger from a provider of its dashboard data
 * source. get() resolves the provider at call time and passes the value through newInstance to the
 * constructor, producing a new repository each call. create and the constructor only store the
 * provider, so nothing is looked up until get() runs.
 */
package com.dorvano.finance.gfcards.data.repository;

import com.dorvano.finance.gfcards.data.datasource.GetirMoneyDashboardDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetirMoneyDashboardRespositoryImpl_Factory implements Factory<GetirMoneyDashboardRespositoryImpl> {
  public final Provider<GetirMoneyDashboardDataSource> dataSourceProvider;

  public GetirMoneyDashboardRespositoryImpl_Factory(
      Provider<GetirMoneyDashboardDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetirMoneyDashboardRespositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GetirMoneyDashboardRespositoryImpl_Factory create(
      Provider<GetirMoneyDashboardDataSource> dataSourceProvider) {
    return new GetirMoneyDashboardRespositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Shared construction path for get() and for callers that already hold a data source.
   */
  public static GetirMoneyDashboardRespositoryImpl newInstance(
      GetirMoneyDashboardDataSource dataSource) {
    return new GetirMoneyDashboardRespositoryImpl(dataSource);
  }
}
