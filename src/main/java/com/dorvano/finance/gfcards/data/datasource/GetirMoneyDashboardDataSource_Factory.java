/*
 * Makes GetirMoneyDashboardDataSource objects for the injection graph from a
 * GetirMoneyDashboardApi and a DispatcherFactory; both come from providers held in final fields
 * and are drawn anew on every get(), which delegates construction to newInstance.
 */
package com.dorvano.finance.gfcards.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfcards.data.api.GetirMoneyDashboardApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetirMoneyDashboardDataSource_Factory implements Factory<GetirMoneyDashboardDataSource> {
  /**
   * Queried once per get() call, not at factory construction, so the api binding is resolved
   * lazily.
   */
  public final Provider<GetirMoneyDashboardApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public GetirMoneyDashboardDataSource_Factory(Provider<GetirMoneyDashboardApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public GetirMoneyDashboardDataSource get() {
    // Nothing is cached, so repeated calls give distinct data sources; an exception from either
    // provider aborts the call.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static GetirMoneyDashboardDataSource_Factory create(
      Provider<GetirMoneyDashboardApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new GetirMoneyDashboardDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Direct construction path for callers holding both values already.
   */
  public static GetirMoneyDashboardDataSource newInstance(GetirMoneyDashboardApi api,
      DispatcherFactory dispatcherFactory) {
    return new GetirMoneyDashboardDataSource(api, dispatcherFactory);
  }
}
