/*
 * Builds VehiclesAndPricesRemoteDataSourceImpl objects for Dagger. get() takes an API service from
 * the held provider on each call and passes it to newInstance, which runs the constructor. The
 * scope metadata is empty, so this factory caches nothing, and each get() returns a new data
 * source.
 */
package com.dorvano.moov.vehiclesandprices.impl.data.remote.datasource;

import com.dorvano.moov.vehiclesandprices.impl.data.remote.api.VehiclesAndPricesApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehiclesAndPricesRemoteDataSourceImpl_Factory implements Factory<VehiclesAndPricesRemoteDataSourceImpl> {
  public final Provider<VehiclesAndPricesApiService> serviceProvider;

  public VehiclesAndPricesRemoteDataSourceImpl_Factory(
      Provider<VehiclesAndPricesApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VehiclesAndPricesRemoteDataSourceImpl get() {
    // The service is requested only when get() runs, not when the factory is built, so the service
    // binding's own scope decides whether instances share one service.
    return newInstance(serviceProvider.get());
  }

  public static VehiclesAndPricesRemoteDataSourceImpl_Factory create(
      Provider<VehiclesAndPricesApiService> serviceProvider) {
    return new VehiclesAndPricesRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static VehiclesAndPricesRemoteDataSourceImpl newInstance(
      VehiclesAndPricesApiService service) {
    return new VehiclesAndPricesRemoteDataSourceImpl(service);
  }
}
