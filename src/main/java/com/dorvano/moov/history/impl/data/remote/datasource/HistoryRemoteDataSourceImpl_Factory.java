/*
 * Supplies HistoryRemoteDataSourceImpl objects to Dagger around a HistoryApiService. get() reads
 * the service from the stored Provider and passes it to newInstance, which invokes the
 * constructor; create() is the static entry point for building the factory from a provider.
 */
package com.dorvano.moov.history.impl.data.remote.datasource;

import com.dorvano.moov.history.impl.data.remote.api.HistoryApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryRemoteDataSourceImpl_Factory implements Factory<HistoryRemoteDataSourceImpl> {
  public final Provider<HistoryApiService> serviceProvider;

  public HistoryRemoteDataSourceImpl_Factory(Provider<HistoryApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HistoryRemoteDataSourceImpl get() {
    // The service is fetched on each call rather than once at construction, so the factory itself
    // holds no service instance.
    return newInstance(serviceProvider.get());
  }

  public static HistoryRemoteDataSourceImpl_Factory create(
      Provider<HistoryApiService> serviceProvider) {
    return new HistoryRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static HistoryRemoteDataSourceImpl newInstance(HistoryApiService service) {
    return new HistoryRemoteDataSourceImpl(service);
  }
}
