/*
 * Dagger factory that builds MoovTokenRepositoryImpl from a MoovLocalDataSource. create keeps the
 * provider, and each get pulls a data source from it. That source goes to newInstance, which
 * invokes the constructor, so every get returns a distinct repository object.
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
public final class MoovTokenRepositoryImpl_Factory implements Factory<MoovTokenRepositoryImpl> {
  public final Provider<MoovLocalDataSource> localDataSourceProvider;

  public MoovTokenRepositoryImpl_Factory(Provider<MoovLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * No caching happens in this method, so any reuse of one repository has to be arranged around
   * this factory.
   */
  @Override
  public MoovTokenRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static MoovTokenRepositoryImpl_Factory create(
      Provider<MoovLocalDataSource> localDataSourceProvider) {
    return new MoovTokenRepositoryImpl_Factory(localDataSourceProvider);
  }

  public static MoovTokenRepositoryImpl newInstance(MoovLocalDataSource localDataSource) {
    return new MoovTokenRepositoryImpl(localDataSource);
  }
}
