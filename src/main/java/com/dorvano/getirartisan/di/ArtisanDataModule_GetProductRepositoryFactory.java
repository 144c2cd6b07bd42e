/*
 * Supplies the product repository: the factory holds only a provider of the API service, resolves
 * it when asked, and hands it to the ArtisanDataModule object, whose result is checked for null
 * before it is returned.
 */
package com.dorvano.getirartisan.di;

import com.dorvano.getirartisan.api.datastore.ArtisanApiService;
import com.dorvano.getirartisan.domain.repository.ArtisanProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ArtisanDataModule_GetProductRepositoryFactory implements Factory<ArtisanProductRepository> {
  public final Provider<ArtisanApiService> apiServiceProvider;

  public ArtisanDataModule_GetProductRepositoryFactory(
      Provider<ArtisanApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ArtisanProductRepository get() {
    // Builds a new repository on every call. Holding the result is left to the Singleton scope
    // recorded on the class.
    return getProductRepository(apiServiceProvider.get());
  }

  public static ArtisanDataModule_GetProductRepositoryFactory create(
      Provider<ArtisanApiService> apiServiceProvider) {
    // Each call makes a separate factory object, unlike the holder-based factories that take no
    // inputs and share one instance.
    return new ArtisanDataModule_GetProductRepositoryFactory(apiServiceProvider);
  }

  public static ArtisanProductRepository getProductRepository(
      ArtisanApiService apiService) {
    // A null from the module method raises NullPointerException here instead of reaching the
    // injected class.
    return Preconditions.checkNotNullFromProvides(ArtisanDataModule.INSTANCE.getProductRepository(apiService));
  }
}
