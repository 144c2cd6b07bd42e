/*
 * Builds HubDashboardDataSource objects for dependency injection from a DashboardApi provider and
 * a DispatcherFactory provider. The public constructor and the static create method only keep the
 * two providers. Each call to get() fetches one value from each and forwards them to newInstance,
 * which calls the HubDashboardDataSource constructor with the API first and the dispatcher factory
 * second.
 */
package com.dorvano.finance.gfdashboard.data.datasource.dashboard.hub;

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
public final class HubDashboardDataSource_Factory implements Factory<HubDashboardDataSource> {
  /**
   * Neither provider field is checked for null; a null value fails with NullPointerException on
   * the first get() call.
   */
  public final Provider<DashboardApi> dashboardApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public HubDashboardDataSource_Factory(Provider<DashboardApi> dashboardApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.dashboardApiProvider = dashboardApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public HubDashboardDataSource get() {
    // Arguments are evaluated left to right, so dashboardApiProvider is queried first. A fresh
    // HubDashboardDataSource is built on every call.
    return newInstance(dashboardApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static HubDashboardDataSource_Factory create(
      Provider<DashboardApi> dashboardApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new HubDashboardDataSource_Factory(dashboardApiProvider, dispatcherFactoryProvider);
  }

  /**
   * Lets callers that already have both dependencies construct the data source without going
   * through providers.
   */
  public static HubDashboardDataSource newInstance(DashboardApi dashboardApi,
      DispatcherFactory dispatcherFactory) {
    return new HubDashboardDataSource(dashboardApi, dispatcherFactory);
  }
}
