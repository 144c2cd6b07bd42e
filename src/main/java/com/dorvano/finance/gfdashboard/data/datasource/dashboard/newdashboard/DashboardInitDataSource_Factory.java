/*
 * Builds DashboardInitDataSource objects for dependency injection from two providers, DashboardApi
 * and DispatcherFactory. create and the public constructor only store the providers, so nothing is
 * fetched when the factory is made. Each get() draws a value from each provider and passes the
 * pair to newInstance, which calls the DashboardInitDataSource constructor in that order.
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
public final class DashboardInitDataSource_Factory implements Factory<DashboardInitDataSource> {
  /**
   * Assigned with no null check; a null provider only shows up as a NullPointerException once
   * get() runs.
   */
  public final Provider<DashboardApi> dashboardApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public DashboardInitDataSource_Factory(Provider<DashboardApi> dashboardApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.dashboardApiProvider = dashboardApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public DashboardInitDataSource get() {
    // The DashboardApi provider is called first, since Java evaluates arguments left to right.
    // Every call constructs a distinct DashboardInitDataSource.
    return newInstance(dashboardApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static DashboardInitDataSource_Factory create(
      Provider<DashboardApi> dashboardApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new DashboardInitDataSource_Factory(dashboardApiProvider, dispatcherFactoryProvider);
  }

  /**
   * Constructs the data source directly from dependencies the caller already has, bypassing the
   * providers.
   */
  public static DashboardInitDataSource newInstance(DashboardApi dashboardApi,
      DispatcherFactory dispatcherFactory) {
    return new DashboardInitDataSource(dashboardApi, dispatcherFactory);
  }
}
