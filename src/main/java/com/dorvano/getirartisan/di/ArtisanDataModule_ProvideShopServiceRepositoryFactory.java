package com.dorvano.getirartisan.di;

import com.dorvano.getirartisan.api.datastore.ArtisanApiService;
import com.dorvano.getirartisan.feature.shopdetail.domain.repository.ShopServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ArtisanDataModule_ProvideShopServiceRepositoryFactory implements Factory<ShopServiceRepository> {
  public final Provider<ArtisanApiService> apiServiceProvider;

  public ArtisanDataModule_ProvideShopServiceRepositoryFactory(
      Provider<ArtisanApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ShopServiceRepository get() {
    return provideShopServiceRepository(apiServiceProvider.get());
  }

  public static ArtisanDataModule_ProvideShopServiceRepositoryFactory create(
      Provider<ArtisanApiService> apiServiceProvider) {
    return new ArtisanDataModule_ProvideShopServiceRepositoryFactory(apiServiceProvider);
  }

  public static ShopServiceRepository provideShopServiceRepository(ArtisanApiService apiService) {
    // Reaches the module through its static field, so all components share one module object.
    return Preconditions.f(ArtisanDataModule.module.getShopServiceRepository(apiService));
  }
}
