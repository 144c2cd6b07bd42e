/*
 * Builds DashboardLoanDataSource objects for dependency injection from a DashboardApi provider and
 * a DispatcherFactory provider. The factory's constructor and create only keep the providers. On
 * each get() it takes one value from each provider and hands them to newInstance, which calls the
 * DashboardLoanDataSource constructor with the API first and the dispatcher factory second.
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
public final class DashboardLoanDataSource_Factory implements Factory<DashboardLoanDataSource> {
  /**
   * Stored unchecked, so a null provider fails with NullPointerException only when get() is
   * invoked.
   */
  public final Provider<DashboardApi> dashboardApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public DashboardLoanDataSource_Factory(Provider<DashboardApi> dashboardApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.dashboardApiProvider = dashboardApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public DashboardLoanDataSource get() {
    // Java's left-to-right argument evaluation queries dashboardApiProvider before
    // dispatcherFactoryProvider. A fresh DashboardLoanDataSource is built on each call.
    return newInstance(dashboardApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static DashboardLoanDataSource_Factory create(Provider<DashboardApi> dashboardApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new DashboardLoanDataSource_Factory(dashboardApiProvider, dispatcherFactoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a DashboardApi and a DispatcherFactory.
   */
  public static DashboardLoanDataSource newInstance(DashboardApi dashboardApi,
      DispatcherFactory dispatcherFactory) {
    return new DashboardLoanDataSource(dashboardApi, dispatcherFactory);
  }
}
