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
public final class DataModule_ProvideRemoteDataSourceFactory implements Factory<DamageRemoteDataSource> {
  public final Provider<DamageApiService> apiServiceProvider;

  public DataModule_ProvideRemoteDataSourceFactory(Provider<DamageApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DamageRemoteDataSource get() {
    return provideRemoteDataSource(apiServiceProvider.get());
  }

  public static DataModule_ProvideRemoteDataSourceFactory create(
      Provider<DamageApiService> apiServiceProvider) {
    return new DataModule_ProvideRemoteDataSourceFactory(apiServiceProvider);
  }

  public static DamageRemoteDataSource provideRemoteDataSource(DamageApiService apiService) {
    // If DataModule returns null, this throws here rather than passing null to the injection site.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideRemoteDataSource(apiService));
  }
}
