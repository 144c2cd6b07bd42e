/*
 * Supplies HubDashboardRepositoryImpl instances to Dagger, each wired to a HubDashboardDataSource
 * taken from the stored provider.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.hub;

import com.dorvano.finance.gfdashboard.data.datasource.dashboard.hub.HubDashboardDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class HubDashboardRepositoryImpl_Factory implements Factory<HubDashboardRepositoryImpl> {
  /**
   * Held as a provider rather than a resolved data source, so the data source is fetched only when
   * get() runs, and again on each later call.
   */
  public final Provider<HubDashboardDataSource> hubDashboardDataSourceProvider;

  public HubDashboardRepositoryImpl_Factory(
      Provider<HubDashboardDataSource> hubDashboardDataSourceProvider) {
    this.hubDashboardDataSourceProvider = hubDashboardDataSourceProvider;
  }

  @Override
  public HubDashboardRepositoryImpl get() {
    return newInstance(hubDashboardDataSourceProvider.get());
  }

  public static HubDashboardRepositoryImpl_Factory create(
      Provider<HubDashboardDataSource> hubDashboardDataSourceProvider) {
    return new HubDashboardRepositoryImpl_Factory(hubDashboardDataSourceProvider);
  }

  /**
   * Static so a component can build the repository directly from an already resolved data source
   * without creating a factory object.
   */
  public static HubDashboardRepositoryImpl newInstance(
      HubDashboardDataSource hubDashboardDataSource) {
    return new HubDashboardRepositoryImpl(hubDashboardDataSource);
  }
}
