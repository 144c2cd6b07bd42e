/*
 * Builds KycDashboardMissingPartsDataSource from an API and a dispatcher factory. get() resolves
 * both providers and constructs a new instance on every call; the empty scope metadata means this
 * binding is unscoped, so nothing is cached.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfkyc.dashboard.missingparts.data.api.KycDashboardApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycDashboardMissingPartsDataSource_Factory implements Factory<KycDashboardMissingPartsDataSource> {
  public final Provider<KycDashboardApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public KycDashboardMissingPartsDataSource_Factory(Provider<KycDashboardApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public KycDashboardMissingPartsDataSource get() {
    // Providers are read in constructor-argument order: the API first, then the dispatcher
    // factory.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static KycDashboardMissingPartsDataSource_Factory create(
      Provider<KycDashboardApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new KycDashboardMissingPartsDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Lets callers construct the data source from dependencies already in hand, bypassing the
   * providers; get() delegates here, so both paths build the object the same way.
   */
  public static KycDashboardMissingPartsDataSource newInstance(KycDashboardApi api,
      DispatcherFactory dispatcherFactory) {
    return new KycDashboardMissingPartsDataSource(api, dispatcherFactory);
  }
}
