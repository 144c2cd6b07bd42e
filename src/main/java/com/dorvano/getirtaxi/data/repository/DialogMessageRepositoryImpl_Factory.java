/*
 * Supplies DialogMessageRepositoryImpl objects for dependency injection from a LocalDataSource
 * held behind a stored source. create and the constructor only store it, and get or newInstance
 * build the repository.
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
public final class DialogMessageRepositoryImpl_Factory implements Factory<DialogMessageRepositoryImpl> {
  public final Provider<LocalDataSource> localDataSourceProvider;

  public DialogMessageRepositoryImpl_Factory(Provider<LocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * Each call resolves the source again and returns a distinct repository object.
   */
  @Override
  public DialogMessageRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static DialogMessageRepositoryImpl_Factory create(
      Provider<LocalDataSource> localDataSourceProvider) {
    return new DialogMessageRepositoryImpl_Factory(localDataSourceProvider);
  }

  /**
   * Takes an already resolved data source, so no lookup happens here.
   */
  public static DialogMessageRepositoryImpl newInstance(LocalDataSource localDataSource) {
    return new DialogMessageRepositoryImpl(localDataSource);
  }
}
