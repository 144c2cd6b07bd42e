/*
 * Dagger factory producing MoovDeviceRepositoryImpl from a MoovLocalDataSource. It follows the
 * same flow as the other repository factories: create wraps the provider, and get resolves it on
 * each call. newInstance then runs the constructor with the result, returning a new repository
 * every time.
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
public final class MoovDeviceRepositoryImpl_Factory implements Factory<MoovDeviceRepositoryImpl> {
  public final Provider<MoovLocalDataSource> localDataSourceProvider;

  public MoovDeviceRepositoryImpl_Factory(
      Provider<MoovLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public MoovDeviceRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static MoovDeviceRepositoryImpl_Factory create(
      Provider<MoovLocalDataSource> localDataSourceProvider) {
    return new MoovDeviceRepositoryImpl_Factory(localDataSourceProvider);
  }

  /**
   * Bypasses the provider entirely, so the caller supplies the data source.
   */
  public static MoovDeviceRepositoryImpl newInstance(MoovLocalDataSource localDataSource) {
    return new MoovDeviceRepositoryImpl(localDataSource);
  }
}
