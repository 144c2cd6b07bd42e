/*
 * Builds RateRemoteDataSourceImpl objects for Dagger, taking the RateApiService from a provider
 * each time get() runs.
 */
package com.dorvano.moov.rate.impl.data.remote.datasource;

import com.dorvano.moov.rate.impl.data.remote.api.RateApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateRemoteDataSourceImpl_Factory implements Factory<RateRemoteDataSourceImpl> {
  /**
   * This provider is asked again on every get(), so whether data sources share one service depends
   * on the provider's own scoping.
   */
  public final Provider<RateApiService> serviceProvider;

  public RateRemoteDataSourceImpl_Factory(Provider<RateApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RateRemoteDataSourceImpl get() {
    // Each call returns a new RateRemoteDataSourceImpl because this factory caches nothing.
    return newInstance(serviceProvider.get());
  }

  public static RateRemoteDataSourceImpl_Factory create(Provider<RateApiService> serviceProvider) {
    return new RateRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * This path builds the data source from a ready service and needs no provider.
   */
  public static RateRemoteDataSourceImpl newInstance(RateApiService service) {
    return new RateRemoteDataSourceImpl(service);
  }
}
