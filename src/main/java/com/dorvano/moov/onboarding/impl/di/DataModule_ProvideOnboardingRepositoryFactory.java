package com.dorvano.moov.onboarding.impl.di;

import com.dorvano.moov.onboarding.impl.data.remote.datasource.OnboardingRemoteDataSource;
import com.dorvano.moov.onboarding.impl.domain.repository.OnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded as metadata. get() builds a fresh repository each call, so
 * holding one instance is left to the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideOnboardingRepositoryFactory implements Factory<OnboardingRepository> {
  public final Provider<OnboardingRemoteDataSource> remoteDataSourceProvider;

  public DataModule_ProvideOnboardingRepositoryFactory(
      Provider<OnboardingRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public OnboardingRepository get() {
    // The data source is resolved first, so an exception from its provider surfaces before the
    // module method runs.
    return provideOnboardingRepository(remoteDataSourceProvider.get());
  }

  public static DataModule_ProvideOnboardingRepositoryFactory create(
      Provider<OnboardingRemoteDataSource> remoteDataSourceProvider) {
    return new DataModule_ProvideOnboardingRepositoryFactory(remoteDataSourceProvider);
  }

  public static OnboardingRepository provideOnboardingRepository(
      OnboardingRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideOnboardingRepository(remoteDataSource));
  }
}
