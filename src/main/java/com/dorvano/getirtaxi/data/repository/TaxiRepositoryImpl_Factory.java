/*
 * Supplies TaxiRepositoryImpl objects for dependency injection by combining a LocalDataSource and
 * a RemoteDataSource, each taken from its own stored source.
 */
package com.dorvano.getirtaxi.data.repository;

import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource;
import com.dorvano.getirtaxi.data.remote.datasource.RemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxiRepositoryImpl_Factory implements Factory<TaxiRepositoryImpl> {
  public final Provider<LocalDataSource> localDataSourceProvider;

  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public TaxiRepositoryImpl_Factory(Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  /**
   * Local is resolved before remote because Java evaluates the arguments left to right. If the
   * local lookup throws, the remote source is never asked and no repository is built.
   */
  @Override
  public TaxiRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static TaxiRepositoryImpl_Factory create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new TaxiRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * The constructor takes local then remote. Because the two parameter types differ, passing them
   * in the wrong order would not compile.
   */
  public static TaxiRepositoryImpl newInstance(LocalDataSource localDataSource,
      RemoteDataSource remoteDataSource) {
    return new TaxiRepositoryImpl(localDataSource, remoteDataSource);
  }
}
