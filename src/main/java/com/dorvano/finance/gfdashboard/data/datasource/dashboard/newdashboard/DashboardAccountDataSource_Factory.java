/*
 * Builds DashboardAccountDataSource objects for dependency injection using two providers,
 * DashboardApi and DispatcherFactory. The constructor and create just record the providers, so no
 * dependency is fetched up front. On each get() the factory takes one value from each provider and
 * gives them to newInstance, which calls the DashboardAccountDataSource constructor with the API
 * first and the dispatcher factory second.
 */
package com.dorvano.finance.gfdashboard.data.datasource.dashboard.newdashboard;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfdashboard.data.api.DashboardApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardAccountDataSource_Factory implements Factory<DashboardAccountDataSource> {
  /**
   * Stored unchecked; if either provider is null, the failure appears as a NullPointerException
   * when get() runs.
   */
  public final Provider<DashboardApi> dashboardApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public DashboardAccountDataSource_Factory(Provider<DashboardApi> dashboardApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.dashboardApiProvider = dashboardApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public DashboardAccountDataSource get() {
    // The DashboardApi provider is queried first because Java evaluates arguments left to right. A
    // new DashboardAccountDataSource is constructed on every call.
    return newInstance(dashboardApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static DashboardAccountDataSource_Factory create(
      Provider<DashboardApi> dashboardApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new DashboardAccountDataSource_Factory(dashboardApiProvider, dispatcherFactoryProvider);
  }

  /**
   * Builds the data source directly from ready dependencies, without touching either provider.
   */
  public static DashboardAccountDataSource newInstance(DashboardApi dashboardApi,
      DispatcherFactory dispatcherFactory) {
    return new DashboardAccountDataSource(dashboardApi, dispatcherFactory);
  }
}
