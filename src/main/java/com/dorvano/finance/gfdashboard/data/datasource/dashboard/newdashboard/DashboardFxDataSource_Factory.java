/*
 * Builds DashboardFxDataSource objects for dependency injection from a DashboardApi provider and a
 * DispatcherFactory provider. The constructor and create only record the two providers. Each get()
 * pulls one value from each and gives them to newInstance, which calls the DashboardFxDataSource
 * constructor with the API first and the dispatcher factory second.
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
public final class DashboardFxDataSource_Factory implements Factory<DashboardFxDataSource> {
  /**
   * Kept without a null check; a null provider surfaces only as a NullPointerException during
   * get().
   */
  public final Provider<DashboardApi> dashboardApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public DashboardFxDataSource_Factory(Provider<DashboardApi> dashboardApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.dashboardApiProvider = dashboardApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public DashboardFxDataSource get() {
    // Java evaluates the arguments left to right, so the DashboardApi provider is queried before
    // the DispatcherFactory provider. Each call returns a new DashboardFxDataSource.
    return newInstance(dashboardApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static DashboardFxDataSource_Factory create(Provider<DashboardApi> dashboardApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new DashboardFxDataSource_Factory(dashboardApiProvider, dispatcherFactoryProvider);
  }

  /**
   * Lets a caller with both dependencies in hand construct the data source without providers.
   */
  public static DashboardFxDataSource newInstance(DashboardApi dashboardApi,
      DispatcherFactory dispatcherFactory) {
    return new DashboardFxDataSource(dashboardApi, dispatcherFactory);
  }
}
