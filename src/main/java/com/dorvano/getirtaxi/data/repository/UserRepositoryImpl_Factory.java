/*
 * Supplies UserRepositoryImpl objects for dependency injection, combining a LocalDataSource and a
 * RemoteDataSource held behind separate stored sources.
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
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  public final Provider<LocalDataSource> localDataSourceProvider;

  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  /**
   * Only stores the two sources. Neither is resolved until get runs, so creating the factory does
   * not require either data source to be available yet.
   */
  public UserRepositoryImpl_Factory(Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  /**
   * Local is resolved before remote by Java's left-to-right argument order, and each call returns
   * a distinct repository.
   */
  @Override
  public UserRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new UserRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Lets a caller supply both data sources directly, skipping the stored sources.
   */
  public static UserRepositoryImpl newInstance(LocalDataSource localDataSource,
      RemoteDataSource remoteDataSource) {
    return new UserRepositoryImpl(localDataSource, remoteDataSource);
  }
}
