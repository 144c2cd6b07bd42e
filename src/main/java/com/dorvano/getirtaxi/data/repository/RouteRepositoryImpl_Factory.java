/*
 * Supplies RouteRepositoryImpl objects for dependency injection from both a LocalDataSource and a
 * RemoteDataSource, each held behind its own stored source.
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
public final class RouteRepositoryImpl_Factory implements Factory<RouteRepositoryImpl> {
  /**
   * Both source fields are set once in the constructor and never replaced, so a given factory
   * always uses the same pair.
   */
  public final Provider<LocalDataSource> localDataSourceProvider;

  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public RouteRepositoryImpl_Factory(Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  /**
   * Resolves the local source first and the remote source second, by Java's left-to-right argument
   * order, then constructs a new repository. If the local lookup throws, the remote lookup never
   * runs.
   */
  @Override
  public RouteRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static RouteRepositoryImpl_Factory create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new RouteRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static RouteRepositoryImpl newInstance(LocalDataSource localDataSource,
      RemoteDataSource remoteDataSource) {
    return new RouteRepositoryImpl(localDataSource, remoteDataSource);
  }
}
