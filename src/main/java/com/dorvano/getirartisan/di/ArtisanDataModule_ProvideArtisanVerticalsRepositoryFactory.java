package com.dorvano.getirartisan.di;

import com.dorvano.getirartisan.api.datastore.ArtisanApiService;
import com.dorvano.getirartisan.repository.ArtisanVerticalsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ArtisanDataModule_ProvideArtisanVerticalsRepositoryFactory implements Factory<ArtisanVerticalsRepository> {
  public final Provider<ArtisanApiService> apiServiceProvider;

  public ArtisanDataModule_ProvideArtisanVerticalsRepositoryFactory(
      Provider<ArtisanApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ArtisanVerticalsRepository get() {
    // Resolves the API service on every call before asking the module.
    return provideArtisanVerticalsRepository(apiServiceProvider.get());
  }

  public static ArtisanDataModule_ProvideArtisanVerticalsRepositoryFactory create(
      Provider<ArtisanApiService> apiServiceProvider) {
    return new ArtisanDataModule_ProvideArtisanVerticalsRepositoryFactory(apiServiceProvider);
  }

  public static ArtisanVerticalsRepository provideArtisanVerticalsRepository(
      ArtisanApiService apiService) {
    return Preconditions.f(ArtisanDataModule.module.getVerticalsRepository(apiService));
  }
}
