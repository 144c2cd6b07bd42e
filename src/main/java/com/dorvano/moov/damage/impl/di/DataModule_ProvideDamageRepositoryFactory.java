package com.dorvano.moov.damage.impl.di;

import com.dorvano.moov.damage.impl.data.remote.datasource.DamageRemoteDataSource;
import com.dorvano.moov.damage.impl.domain.repository.DamageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get() pulls the current data source and builds a new repository through
 * DataModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideDamageRepositoryFactory implements Factory<DamageRepository> {
  public final Provider<DamageRemoteDataSource> remoteDataSourceProvider;

  public DataModule_ProvideDamageRepositoryFactory(
      Provider<DamageRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DamageRepository get() {
    return provideDamageRepository(remoteDataSourceProvider.get());
  }

  public static DataModule_ProvideDamageRepositoryFactory create(
      Provider<DamageRemoteDataSource> remoteDataSourceProvider) {
    return new DataModule_ProvideDamageRepositoryFactory(remoteDataSourceProvider);
  }

  public static DamageRepository provideDamageRepository(DamageRemoteDataSource remoteDataSource) {
    // If provideRepository returns null, this fails here with a NullPointerException, so no
    // injection site ever receives null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideDamageRepository(remoteDataSource));
  }
}
