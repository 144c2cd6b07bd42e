/*
 * Supplies ConfigRepositoryImpl objects for dependency injection, each built around a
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
public final class ConfigRepositoryImpl_Factory implements Factory<ConfigRepositoryImpl> {
  public final Provider<LocalDataSource> localDataSourceProvider;

  public ConfigRepositoryImpl_Factory(Provider<LocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * The local data source is looked up here rather than when the factory is created, and a new
   * repository is constructed on each call.
   */
  @Override
  public ConfigRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static ConfigRepositoryImpl_Factory create(
      Provider<LocalDataSource> localDataSourceProvider) {
    return new ConfigRepositoryImpl_Factory(localDataSourceProvider);
  }

  /**
   * Constructs from a data source the caller already holds, skipping the stored source.
   */
  public static ConfigRepositoryImpl newInstance(LocalDataSource localDataSource) {
    return new ConfigRepositoryImpl(localDataSource);
  }
}
