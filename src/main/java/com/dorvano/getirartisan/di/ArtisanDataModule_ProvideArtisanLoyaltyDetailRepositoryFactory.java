package com.dorvano.getirartisan.di;

import com.dorvano.getirartisan.api.datastore.ArtisanApiService;
import com.dorvano.getirartisan.feature.loyalty.domain.repository.ArtisanLoyaltyDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ArtisanDataModule_ProvideArtisanLoyaltyDetailRepositoryFactory implements Factory<ArtisanLoyaltyDetailRepository> {
  public final Provider<ArtisanApiService> apiServiceProvider;

  public ArtisanDataModule_ProvideArtisanLoyaltyDetailRepositoryFactory(
      Provider<ArtisanApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ArtisanLoyaltyDetailRepository get() {
    // Resolves the API service first, so a failure to build the service surfaces here rather than
    // inside the repository.
    return provideArtisanLoyaltyDetailRepository(apiServiceProvider.get());
  }

  public static ArtisanDataModule_ProvideArtisanLoyaltyDetailRepositoryFactory create(
      Provider<ArtisanApiService> apiServiceProvider) {
    return new ArtisanDataModule_ProvideArtisanLoyaltyDetailRepositoryFactory(apiServiceProvider);
  }

  public static ArtisanLoyaltyDetailRepository provideArtisanLoyaltyDetailRepository(
      ArtisanApiService apiService) {
    return Preconditions.f(ArtisanDataModule.module.getLoyaltyDetailRepository(apiService));
  }
}
