/*
 * Builds DashboardMissingPartsDataSource objects for dependency injection from two providers, one
 * supplying DashboardApi and one supplying DispatcherFactory. Construction of the factory, whether
 * through create or the constructor, only stores the providers and fetches nothing. Each get()
 * pulls one value from each provider and hands the pair to newInstance, which passes them to the
 * DashboardMissingPartsDataSource constructor in the same order.
 */
package com.dorvano.finance.gfdashboard.data.datasource.dashboard.missingparts;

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
public final class DashboardMissingPartsDataSource_Factory implements Factory<DashboardMissingPartsDataSource> {
  /**
   * Kept as given with no null check, so a null provider is only noticed as a NullPointerException
   * inside get().
   */
  public final Provider<DashboardApi> dashboardApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public DashboardMissingPartsDataSource_Factory(Provider<DashboardApi> dashboardApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.dashboardApiProvider = dashboardApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public DashboardMissingPartsDataSource get() {
    // Java's left-to-right argument evaluation means the DashboardApi provider is called before
    // the DispatcherFactory provider. Each call constructs a separate
    // DashboardMissingPartsDataSource.
    return newInstance(dashboardApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static DashboardMissingPartsDataSource_Factory create(
      Provider<DashboardApi> dashboardApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new DashboardMissingPartsDataSource_Factory(dashboardApiProvider, dispatcherFactoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a DashboardApi and a DispatcherFactory.
   */
  public static DashboardMissingPartsDataSource newInstance(DashboardApi dashboardApi,
      DispatcherFactory dispatcherFactory) {
    return new DashboardMissingPartsDataSource(dashboardApi, dispatcherFactory);
  }
}
