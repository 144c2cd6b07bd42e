/*
 * Builds the RouteRepository from both data sources: get() resolves the LocalDataSource and the
 * RemoteDataSource from their providers, and the static provideRouteRepository hands the pair to
 * the TaxiDataModule singleton, which must not return null.
 */
package com.dorvano.getirtaxi.di;

import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource;
import com.dorvano.getirtaxi.data.remote.datasource.RemoteDataSource;
import com.dorvano.getirtaxi.domain.repository.RouteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TaxiDataModule_ProvideRouteRepositoryFactory implements Factory<RouteRepository> {
  public final Provider<LocalDataSource> localDataSourceProvider;

  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public TaxiDataModule_ProvideRouteRepositoryFactory(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RouteRepository get() {
    // Java evaluates arguments left to right, so the local source is resolved first; if that
    // lookup throws, the remote provider is never called and no repository is built.
    return provideRouteRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static TaxiDataModule_ProvideRouteRepositoryFactory create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new TaxiDataModule_ProvideRouteRepositoryFactory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * The local source comes first and the remote second, the same order the module method takes.
   */
  public static RouteRepository provideRouteRepository(LocalDataSource localDataSource,
      RemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(TaxiDataModule.INSTANCE.provideRouteRepository(localDataSource, remoteDataSource));
  }
}
