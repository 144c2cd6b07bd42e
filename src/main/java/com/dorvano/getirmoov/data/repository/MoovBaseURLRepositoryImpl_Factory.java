/*
 * Dagger factory building MoovBaseURLRepositoryImpl on top of a MoovLocalDataSource. The provider
 * passed to create is kept in a field, and each get resolves it. The result goes to newInstance,
 * which runs the constructor, so no repository is reused across calls.
 */
package com.dorvano.getirmoov.data.repository;

import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovBaseURLRepositoryImpl_Factory implements Factory<MoovBaseURLRepositoryImpl> {
  public final Provider<MoovLocalDataSource> localDataSourceProvider;

  public MoovBaseURLRepositoryImpl_Factory(
      Provider<MoovLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * The provider, not this method, decides whether a shared or a fresh data source comes back.
   */
  @Override
  public MoovBaseURLRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static MoovBaseURLRepositoryImpl_Factory create(
      Provider<MoovLocalDataSource> localDataSourceProvider) {
    return new MoovBaseURLRepositoryImpl_Factory(localDataSourceProvider);
  }

  public static MoovBaseURLRepositoryImpl newInstance(MoovLocalDataSource localDataSource) {
    return new MoovBaseURLRepositoryImpl(localDataSource);
  }
}
