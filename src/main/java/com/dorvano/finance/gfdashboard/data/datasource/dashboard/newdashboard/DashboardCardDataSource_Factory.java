/*
 * Builds DashboardCardDataSource objects for dependency injection from a DashboardApi provider and
 * a DispatcherFactory provider. The factory's constructor and create method store the providers
 * and fetch nothing. Each get() obtains one value from each provider and hands both to
 * newInstance, which calls the DashboardCardDataSource constructor with the API and then the
 * dispatcher factory.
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
public final class DashboardCardDataSource_Factory implements Factory<DashboardCardDataSource> {
  /**
   * Stored as passed; a null provider goes unnoticed until get() dereferences it and throws
   * NullPointerException.
   */
  public final Provider<DashboardApi> dashboardApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public DashboardCardDataSource_Factory(Provider<DashboardApi> dashboardApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.dashboardApiProvider = dashboardApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public DashboardCardDataSource get() {
    // The DashboardApi provider is called before the DispatcherFactory provider, following Java's
    // left-to-right argument order. Every call produces a new DashboardCardDataSource.
    return newInstance(dashboardApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static DashboardCardDataSource_Factory create(
      Provider<DashboardApi> dashboardApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new DashboardCardDataSource_Factory(dashboardApiProvider, dispatcherFactoryProvider);
  }

  /**
   * Direct construction for callers that already hold a DashboardApi and a DispatcherFactory.
   */
  public static DashboardCardDataSource newInstance(DashboardApi dashboardApi,
      DispatcherFactory dispatcherFactory) {
    return new DashboardCardDataSource(dashboardApi, dispatcherFactory);
  }
}
