/*
 * Supplies TokenRepositoryImpl objects for dependency injection, each built around a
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
public final class TokenRepositoryImpl_Factory implements Factory<TokenRepositoryImpl> {
  public final Provider<LocalDataSource> localDataSourceProvider;

  public TokenRepositoryImpl_Factory(Provider<LocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * A new repository is constructed on each call, and the data source is resolved again each time
   * rather than remembered by this factory.
   */
  @Override
  public TokenRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static TokenRepositoryImpl_Factory create(
      Provider<LocalDataSource> localDataSourceProvider) {
    return new TokenRepositoryImpl_Factory(localDataSourceProvider);
  }

  /**
   * Builds straight from a given data source with no lookup.
   */
  public static TokenRepositoryImpl newInstance(LocalDataSource localDataSource) {
    return new TokenRepositoryImpl(localDataSource);
  }
}
