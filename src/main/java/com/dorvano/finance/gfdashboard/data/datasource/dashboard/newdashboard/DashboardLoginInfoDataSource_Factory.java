/*
 * Builds DashboardLoginInfoDataSource objects for dependency injection from two providers, one
 * supplying DashboardApi and one supplying DispatcherFactory. Creating the factory with create or
 * the constructor only stores the providers and defers all fetching. Each get() obtains one value
 * from each provider and forwards them to newInstance, which passes them to the
 * DashboardLoginInfoDataSource constructor with the API first.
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
public final class DashboardLoginInfoDataSource_Factory implements Factory<DashboardLoginInfoDataSource> {
  /**
   * Neither provider is checked for null here; a null one fails with NullPointerException on the
   * first get().
   */
  public final Provider<DashboardApi> dashboardApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public DashboardLoginInfoDataSource_Factory(Provider<DashboardApi> dashboardApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.dashboardApiProvider = dashboardApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public DashboardLoginInfoDataSource get() {
    // Because arguments are evaluated left to right, the DashboardApi provider is queried before
    // the DispatcherFactory provider. Each call creates a new DashboardLoginInfoDataSource.
    return newInstance(dashboardApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static DashboardLoginInfoDataSource_Factory create(
      Provider<DashboardApi> dashboardApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new DashboardLoginInfoDataSource_Factory(dashboardApiProvider, dispatcherFactoryProvider);
  }

  /**
   * Builds the data source straight from dependencies the caller supplies, without either
   * provider.
   */
  public static DashboardLoginInfoDataSource newInstance(DashboardApi dashboardApi,
      DispatcherFactory dispatcherFactory) {
    return new DashboardLoginInfoDataSource(dashboardApi, dispatcherFactory);
  }
}
