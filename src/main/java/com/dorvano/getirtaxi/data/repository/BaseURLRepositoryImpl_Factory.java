/*
 * Supplies BaseURLRepositoryImpl objects for dependency injection, built from a LocalDataSource
 * taken from a stored source. create wraps the source, and get or newInstance builds the
 * repository.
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
public final class BaseURLRepositoryImpl_Factory implements Factory<BaseURLRepositoryImpl> {
  public final Provider<LocalDataSource> localDataSourceProvider;

  public BaseURLRepositoryImpl_Factory(Provider<LocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * A fresh repository comes back on every call. The local data source it receives is whatever the
   * stored source returns at that moment.
   */
  @Override
  public BaseURLRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static BaseURLRepositoryImpl_Factory create(
      Provider<LocalDataSource> localDataSourceProvider) {
    return new BaseURLRepositoryImpl_Factory(localDataSourceProvider);
  }

  public static BaseURLRepositoryImpl newInstance(LocalDataSource localDataSource) {
    return new BaseURLRepositoryImpl(localDataSource);
  }
}
