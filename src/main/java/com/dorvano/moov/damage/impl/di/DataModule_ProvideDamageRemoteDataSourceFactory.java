package com.dorvano.moov.damage.impl.di;

import com.dorvano.moov.damage.impl.data.remote.api.DamageApiService;
import com.dorvano.moov.damage.impl.data.remote.datasource.DamageRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so each get() asks DataModule for a new DamageRemoteDataSource built from whatever api
 * service the provider returns at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideDamageRemoteDataSourceFactory implements Factory<DamageRemoteDataSource> {
  public final Provider<DamageApiService> apiServiceProvider;

  public DataModule_ProvideDamageRemoteDataSourceFactory(Provider<DamageApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DamageRemoteDataSource get() {
    return provideDamageRemoteDataSource(apiServiceProvider.get());
  }

  public static DataModule_ProvideDamageRemoteDataSourceFactory create(
      Provider<DamageApiService> apiServiceProvider) {
    return new DataModule_ProvideDamageRemoteDataSourceFactory(apiServiceProvider);
  }

  public static DamageRemoteDataSource provideDamageRemoteDataSource(DamageApiService apiService) {
    // If DataModule returns null, this throws here rather than passing null to the injection site.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideDamageRemoteDataSource(apiService));
  }
}
