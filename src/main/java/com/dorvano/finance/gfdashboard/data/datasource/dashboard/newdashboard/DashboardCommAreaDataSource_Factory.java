/*
 * Builds DashboardCommAreaDataSource objects for dependency injection using two providers,
 * DashboardApi and DispatcherFactory. Building the factory, through create or the public
 * constructor, only keeps the providers, so dependencies are fetched lazily. Each call to get()
 * takes one value from each provider and forwards them to newInstance, which passes them to the
 * DashboardCommAreaDataSource constructor with the API first.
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
public final class DashboardCommAreaDataSource_Factory implements Factory<DashboardCommAreaDataSource> {
  /**
   * Not checked for null on assignment; a null provider fails with NullPointerException the first
   * time get() runs.
   */
  public final Provider<DashboardApi> dashboardApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public DashboardCommAreaDataSource_Factory(Provider<DashboardApi> dashboardApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.dashboardApiProvider = dashboardApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public DashboardCommAreaDataSource get() {
    // With Java's left-to-right argument evaluation, dashboardApiProvider is asked first. A
    // separate DashboardCommAreaDataSource is created on each call, never cached here.
    return newInstance(dashboardApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static DashboardCommAreaDataSource_Factory create(
      Provider<DashboardApi> dashboardApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new DashboardCommAreaDataSource_Factory(dashboardApiProvider, dispatcherFactoryProvider);
  }

  /**
   * Builds the data source straight from supplied dependencies, skipping the providers.
   */
  public static DashboardCommAreaDataSource newInstance(DashboardApi dashboardApi,
      DispatcherFactory dispatcherFactory) {
    return new DashboardCommAreaDataSource(dashboardApi, dispatcherFactory);
  }
}
