/*
 * Supplies TrackingDashboardDataSource objects for Dagger. The factory keeps providers for a
 * TrackingApi and a DispatcherFactory. get() reads both and passes them through newInstance to the
 * data source constructor, in the same order as its parameters.
 */
package com.dorvano.finance.gfdashboard.data.datasource.tracking;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfdashboard.data.api.TrackingApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackingDashboardDataSource_Factory implements Factory<TrackingDashboardDataSource> {
  // Provider of the tracking endpoint interface. It is read lazily inside get(), not when the
  // factory is built.
  public final Provider<TrackingApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public TrackingDashboardDataSource_Factory(Provider<TrackingApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public TrackingDashboardDataSource get() {
    // The api is read first, then the dispatcher factory, and every call returns a new data
    // source.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static TrackingDashboardDataSource_Factory create(Provider<TrackingApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new TrackingDashboardDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  // Lets callers that already hold both values skip the providers entirely.
  public static TrackingDashboardDataSource newInstance(TrackingApi api,
      DispatcherFactory dispatcherFactory) {
    return new TrackingDashboardDataSource(api, dispatcherFactory);
  }
}
