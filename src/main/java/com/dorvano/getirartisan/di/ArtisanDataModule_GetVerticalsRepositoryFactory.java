/*
 * Provides the verticals repository from the API service: the factory stores a provider, resolves
 * it lazily in get(), and delegates building to the ArtisanDataModule object, rejecting null.
 */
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
public final class ArtisanDataModule_GetVerticalsRepositoryFactory implements Factory<ArtisanVerticalsRepository> {
  /**
   * Not resolved in the constructor, so the API service and its own inputs are only built once a
   * repository is requested.
   */
  public final Provider<ArtisanApiService> apiServiceProvider;

  public ArtisanDataModule_GetVerticalsRepositoryFactory(
      Provider<ArtisanApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ArtisanVerticalsRepository get() {
    // Resolves the API service on every call before asking the module.
    return getVerticalsRepository(apiServiceProvider.get());
  }

  public static ArtisanDataModule_GetVerticalsRepositoryFactory create(
      Provider<ArtisanApiService> apiServiceProvider) {
    return new ArtisanDataModule_GetVerticalsRepositoryFactory(apiServiceProvider);
  }

  public static ArtisanVerticalsRepository getVerticalsRepository(
      ArtisanApiService apiService) {
    // The module call is made through its INSTANCE field, and a null return throws
    // NullPointerException before anything is injected.
    return Preconditions.checkNotNullFromProvides(ArtisanDataModule.INSTANCE.getVerticalsRepository(apiService));
  }
}
