package com.dorvano.moov.vehiclesandprices.impl.di;

import com.dorvano.moov.vehiclesandprices.impl.data.remote.datasource.VehiclesAndPricesRemoteDataSource;
import com.dorvano.moov.vehiclesandprices.impl.domain.repository.VehiclesAndPricesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton repository binding built on the remote data source. get() caches nothing, so the
 * component must cache this factory's result to keep one repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VehiclesAndPricesDataModule_ProvideRepositoryFactory implements Factory<VehiclesAndPricesRepository> {
  public final Provider<VehiclesAndPricesRemoteDataSource> remoteDataSourceProvider;

  public VehiclesAndPricesDataModule_ProvideRepositoryFactory(
      Provider<VehiclesAndPricesRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public VehiclesAndPricesRepository get() {
    // The data source is resolved on every get(). It is the same instance only when the component
    // also caches that binding.
    return provideRepository(remoteDataSourceProvider.get());
  }

  public static VehiclesAndPricesDataModule_ProvideRepositoryFactory create(
      Provider<VehiclesAndPricesRemoteDataSource> remoteDataSourceProvider) {
    return new VehiclesAndPricesDataModule_ProvideRepositoryFactory(remoteDataSourceProvider);
  }

  /**
   * Static path for callers that already hold a data source, with no provider lookup.
   */
  public static VehiclesAndPricesRepository provideRepository(
      VehiclesAndPricesRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(VehiclesAndPricesDataModule.INSTANCE.provideRepository(remoteDataSource));
  }
}
