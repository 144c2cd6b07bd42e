package com.dorvano.moov.vehiclesandprices.impl.di;

import com.dorvano.moov.vehiclesandprices.impl.data.remote.api.VehiclesAndPricesApiService;
import com.dorvano.moov.vehiclesandprices.shared.VehiclesAndPricesMainHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata marks this binding Singleton, but get() itself caches nothing. A single API service
 * exists only if the component caches this factory's result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideVehiclesAndPricesApiServiceFactory implements Factory<VehiclesAndPricesApiService> {
  public final Provider<VehiclesAndPricesMainHelper> helperProvider;

  public NetworkModule_ProvideVehiclesAndPricesApiServiceFactory(
      Provider<VehiclesAndPricesMainHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public VehiclesAndPricesApiService get() {
    return provideVehiclesAndPricesApiService(helperProvider.get());
  }

  public static NetworkModule_ProvideVehiclesAndPricesApiServiceFactory create(
      Provider<VehiclesAndPricesMainHelper> helperProvider) {
    return new NetworkModule_ProvideVehiclesAndPricesApiServiceFactory(helperProvider);
  }

  /**
   * Passes an already resolved helper straight to NetworkModule, with no factory instance needed.
   */
  public static VehiclesAndPricesApiService provideVehiclesAndPricesApiService(VehiclesAndPricesMainHelper helper) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideVehiclesAndPricesApiService(helper));
  }
}
