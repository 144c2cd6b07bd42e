/*
 * Creates the shop list repository for injection: get() resolves the API service, the static
 * method asks ArtisanDataModule for the repository, and checkNotNullFromProvides turns a null
 * answer into a NullPointerException.
 */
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
public final class ArtisanDataModule_GetShopListRepositoryFactory implements Factory<ArtisanShopListRepository> {
  public final Provider<ArtisanApiService> apiServiceProvider;

  public ArtisanDataModule_GetShopListRepositoryFactory(
      Provider<ArtisanApiService> apiServiceProvider) {
    // The provider is stored as given, and a null provider is not checked here; it would fail only
    // when get() dereferences it.
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ArtisanShopListRepository get() {
    return getShopListRepository(apiServiceProvider.get());
  }

  public static ArtisanDataModule_GetShopListRepositoryFactory create(
      Provider<ArtisanApiService> apiServiceProvider) {
    // create and the constructor are interchangeable, since both just store the provider.
    return new ArtisanDataModule_GetShopListRepositoryFactory(apiServiceProvider);
  }

  public static ArtisanShopListRepository getShopListRepository(
      ArtisanApiService apiService) {
    // The module object is shared through a static field rather than passed in.
    return Preconditions.checkNotNullFromProvides(ArtisanDataModule.INSTANCE.getShopListRepository(apiService));
  }
}
