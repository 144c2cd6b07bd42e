/*
 * Supplies DamageRepositoryImpl instances to Dagger. create() wraps a DamageRemoteDataSource
 * provider, and every get() asks that provider for a data source and passes it through newInstance
 * to the repository constructor.
 */
package com.dorvano.moov.damage.impl.data.repository;

import com.dorvano.moov.damage.impl.data.remote.datasource.DamageRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DamageRepositoryImpl_Factory implements Factory<DamageRepositoryImpl> {
  public final Provider remoteDataSourceProvider;

  public DamageRepositoryImpl_Factory(
      Provider<DamageRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DamageRepositoryImpl get() {
    // The raw field type needs this cast back to DamageRemoteDataSource. Nothing is cached, so
    // each get() returns a distinct repository even when the provider hands back the same data
    // source.
    return newInstance((DamageRemoteDataSource) remoteDataSourceProvider.get());
  }

  public static DamageRepositoryImpl_Factory create(
      Provider<DamageRemoteDataSource> remoteDataSourceProvider) {
    return new DamageRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static DamageRepositoryImpl newInstance(DamageRemoteDataSource remoteDataSource) {
    return new DamageRepositoryImpl(remoteDataSource);
  }
}
