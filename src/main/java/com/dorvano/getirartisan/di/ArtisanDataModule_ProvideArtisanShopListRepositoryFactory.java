package com.dorvano.getirartisan.di;

import com.dorvano.getirartisan.api.datastore.ArtisanApiService;
import com.dorvano.getirartisan.repository.ArtisanShopListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ArtisanDataModule_ProvideArtisanShopListRepositoryFactory implements Factory<ArtisanShopListRepository> {
  public final Provider<ArtisanApiService> apiServiceProvider;

  public ArtisanDataModule_ProvideArtisanShopListRepositoryFactory(
      Provider<ArtisanApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ArtisanShopListRepository get() {
    return provideArtisanShopListRepository(apiServiceProvider.get());
  }

  public static ArtisanDataModule_ProvideArtisanShopListRepositoryFactory create(
      Provider<ArtisanApiService> apiServiceProvider) {
    return new ArtisanDataModule_ProvideArtisanShopListRepositoryFactory(apiServiceProvider);
  }

  public static ArtisanShopListRepository provideArtisanShopListRepository(
      ArtisanApiService apiService) {
    // The module object is shared through a static field rather than passed in.
    return Preconditions.f(ArtisanDataModule.module.getShopListRepository(apiService));
  }
}
