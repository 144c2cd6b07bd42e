/*
 * Supplies DeviceRepositoryImpl objects for dependency injection, each built around a
 * LocalDataSource drawn from a stored source.
 */
package com.dorvano.getirtaxi.data.repository;

import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceRepositoryImpl_Factory implements Factory<DeviceRepositoryImpl> {
  public final Provider<LocalDataSource> localDataSourceProvider;

  /**
   * Only stores the source. Nothing is resolved until get is called, so building the factory never
   * needs the data source to exist yet.
   */
  public DeviceRepositoryImpl_Factory(Provider<LocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DeviceRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static DeviceRepositoryImpl_Factory create(
      Provider<LocalDataSource> localDataSourceProvider) {
    return new DeviceRepositoryImpl_Factory(localDataSourceProvider);
  }

  /**
   * Skips the stored source and constructs from the given data source.
   */
  public static DeviceRepositoryImpl newInstance(LocalDataSource localDataSource) {
    return new DeviceRepositoryImpl(localDataSource);
  }
}
