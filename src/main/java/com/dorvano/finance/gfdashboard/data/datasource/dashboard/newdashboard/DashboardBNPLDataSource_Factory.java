/*
 * Builds DashboardBNPLDataSource objects for dependency injection from two providers, one giving
 * DashboardApi and one giving DispatcherFactory. create and the constructor only hold on to the
 * providers. Every get() draws one value from each provider and passes them to newInstance, which
 * calls the DashboardBNPLDataSource constructor in that same order.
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
public final class DashboardBNPLDataSource_Factory implements Factory<DashboardBNPLDataSource> {
  /**
   * Assigned without a null check, so a null provider only fails, with NullPointerException, once
   * get() is called.
   */
  public final Provider<DashboardApi> dashboardApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public DashboardBNPLDataSource_Factory(Provider<DashboardApi> dashboardApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.dashboardApiProvider = dashboardApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public DashboardBNPLDataSource get() {
    // Because Java evaluates arguments left to right, the DashboardApi provider is queried first.
    // Each call constructs a new DashboardBNPLDataSource rather than reusing one.
    return newInstance(dashboardApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static DashboardBNPLDataSource_Factory create(
      Provider<DashboardApi> dashboardApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new DashboardBNPLDataSource_Factory(dashboardApiProvider, dispatcherFactoryProvider);
  }

  /**
   * Gives callers holding both dependencies a way to build the data source without providers.
   */
  public static DashboardBNPLDataSource newInstance(DashboardApi dashboardApi,
      DispatcherFactory dispatcherFactory) {
    return new DashboardBNPLDataSource(dashboardApi, dispatcherFactory);
  }
}
