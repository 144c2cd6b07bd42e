/*
 * Dagger factory for MoovRepositoryImpl, the one repository among these that combines a local and
 * a remote data source. create captures both providers. get resolves the local one, then the
 * remote one, and passes them to newInstance, which calls the constructor in the same order,
 * giving a new repository on each call.
 */
package com.dorvano.getirmoov.data.repository;

import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource;
import com.dorvano.getirmoov.data.remote.datasource.MoovRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovRepositoryImpl_Factory implements Factory<MoovRepositoryImpl> {
  public final Provider<MoovLocalDataSource> localDataSourceProvider;

  public final Provider<MoovRemoteDataSource> remoteDataSourceProvider;

  public MoovRepositoryImpl_Factory(Provider<MoovLocalDataSource> localDataSourceProvider,
      Provider<MoovRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public MoovRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static MoovRepositoryImpl_Factory create(
      Provider<MoovLocalDataSource> localDataSourceProvider,
      Provider<MoovRemoteDataSource> remoteDataSourceProvider) {
    return new MoovRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * The local source comes first and the remote second, matching the constructor. Swapping them
   * would not compile because the two parameter types differ.
   */
  public static MoovRepositoryImpl newInstance(MoovLocalDataSource localDataSource,
      MoovRemoteDataSource remoteDataSource) {
    return new MoovRepositoryImpl(localDataSource, remoteDataSource);
  }
}
