/*
 * Builds TrackingAddressUpdateDataSource instances for Dagger from a TrackingApi and a
 * DispatcherFactory. Providers for both are stored at construction, through the constructor or
 * create(), and left unread. get() reads them in api-then-dispatcher order and passes the values
 * to newInstance, which calls the constructor.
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
public final class TrackingAddressUpdateDataSource_Factory implements Factory<TrackingAddressUpdateDataSource> {
  // The constructor only stores it and does not check it for null, so a missing value shows up
  // only when get() runs.
  public final Provider<TrackingApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public TrackingAddressUpdateDataSource_Factory(Provider<TrackingApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public TrackingAddressUpdateDataSource get() {
    // Each call produces a separate data source. The empty @ScopeMetadata means no caching is
    // implied.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static TrackingAddressUpdateDataSource_Factory create(
      Provider<TrackingApi> apiProvider, Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new TrackingAddressUpdateDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  // Constructs the data source straight from ready values.
  public static TrackingAddressUpdateDataSource newInstance(TrackingApi api,
      DispatcherFactory dispatcherFactory) {
    return new TrackingAddressUpdateDataSource(api, dispatcherFactory);
  }
}
