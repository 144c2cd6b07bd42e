/*
 * Adapts VehiclesAndPricesDataModule.provideRemoteDataSource to Dagger's Factory interface. get()
 * takes an API service from the held provider and routes it through the static helper, which calls
 * the module method on the module's INSTANCE. The Singleton scope is only recorded in metadata
 * here; this factory keeps no instance and runs the module method again on every get().
 */
package com.dorvano.moov.vehiclesandprices.impl.di;

import com.dorvano.moov.vehiclesandprices.impl.data.remote.api.VehiclesAndPricesApiService;
import com.dorvano.moov.vehiclesandprices.impl.data.remote.datasource.VehiclesAndPricesRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VehiclesAndPricesDataModule_ProvideRemoteDataSourceFactory implements Factory<VehiclesAndPricesRemoteDataSource> {
  public final Provider<VehiclesAndPricesApiService> serviceProvider;

  public VehiclesAndPricesDataModule_ProvideRemoteDataSourceFactory(
      Provider<VehiclesAndPricesApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VehiclesAndPricesRemoteDataSource get() {
    return provideRemoteDataSource(serviceProvider.get());
  }

  public static VehiclesAndPricesDataModule_ProvideRemoteDataSourceFactory create(
      Provider<VehiclesAndPricesApiService> serviceProvider) {
    return new VehiclesAndPricesDataModule_ProvideRemoteDataSourceFactory(serviceProvider);
  }

  public static VehiclesAndPricesRemoteDataSource provideRemoteDataSource(
      VehiclesAndPricesApiService service) {
    // A null returned by the module method fails here at once with an exception, rather than
    // spreading through the graph as a null binding.
    return Preconditions.checkNotNullFromProvides(VehiclesAndPricesDataModule.INSTANCE.provideRemoteDataSource(service));
  }
}
