/*
 * Yields the shop service repository: one API service provider is stored, resolved on each get()
 * call, and passed to the module object, whose return value must be non-null.
 */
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
public final class ArtisanDataModule_GetShopServiceRepositoryFactory implements Factory<ShopServiceRepository> {
  public final Provider<ArtisanApiService> apiServiceProvider;

  public ArtisanDataModule_GetShopServiceRepositoryFactory(
      Provider<ArtisanApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ShopServiceRepository get() {
    // The static getShopServiceRepository can also be called directly with an existing service,
    // skipping the provider.
    return getShopServiceRepository(apiServiceProvider.get());
  }

  public static ArtisanDataModule_GetShopServiceRepositoryFactory create(
      Provider<ArtisanApiService> apiServiceProvider) {
    // Returns a fresh factory each time, and because the factory has no state besides the
    // provider, two instances behave the same.
    return new ArtisanDataModule_GetShopServiceRepositoryFactory(apiServiceProvider);
  }

  public static ShopServiceRepository getShopServiceRepository(ArtisanApiService apiService) {
    // Reaches the module through its static field, so all components share one module object.
    return Preconditions.checkNotNullFromProvides(ArtisanDataModule.INSTANCE.getShopServiceRepository(apiService));
  }
}
