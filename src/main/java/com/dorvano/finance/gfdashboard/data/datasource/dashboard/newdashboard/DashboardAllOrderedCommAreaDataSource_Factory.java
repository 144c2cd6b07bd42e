/*
 * Builds DashboardAllOrderedCommAreaDataSource objects for dependency injection from a
 * DashboardApi provider and a DispatcherFactory provider. Creating the factory through create or
 * its public constructor only stores the two providers. Each get() asks both providers for a value
 * and forwards them to newInstance, which constructs the DashboardAllOrderedCommAreaDataSource
 * with the API first and the dispatcher factory second, so the work happens at lookup time.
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
public final class DashboardAllOrderedCommAreaDataSource_Factory implements Factory<DashboardAllOrderedCommAreaDataSource> {
  /**
   * Neither field is checked for null when set; a null provider surfaces as a NullPointerException
   * on the first get().
   */
  public final Provider<DashboardApi> dashboardApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public DashboardAllOrderedCommAreaDataSource_Factory(Provider<DashboardApi> dashboardApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.dashboardApiProvider = dashboardApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public DashboardAllOrderedCommAreaDataSource get() {
    // Left-to-right argument evaluation queries dashboardApiProvider before
    // dispatcherFactoryProvider. Each call yields a distinct
    // DashboardAllOrderedCommAreaDataSource.
    return newInstance(dashboardApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static DashboardAllOrderedCommAreaDataSource_Factory create(
      Provider<DashboardApi> dashboardApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new DashboardAllOrderedCommAreaDataSource_Factory(dashboardApiProvider, dispatcherFactoryProvider);
  }

  /**
   * Constructs the data source from dependencies the caller already has, bypassing the providers
   * entirely.
   */
  public static DashboardAllOrderedCommAreaDataSource newInstance(DashboardApi dashboardApi,
      DispatcherFactory dispatcherFactory) {
    return new DashboardAllOrderedCommAreaDataSource(dashboardApi, dispatcherFactory);
  }
}
