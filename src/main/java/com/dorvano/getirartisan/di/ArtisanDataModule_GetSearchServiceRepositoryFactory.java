/*
 * Provides the search service repository by resolving the API service from its provider at get()
 * time and passing it through ArtisanDataModule, with a null check on the result.
 */
package com.dorvano.getirartisan.di;

import com.dorvano.getirartisan.api.datastore.ArtisanApiService;
import com.dorvano.getirartisan.feature.artisansearch.domain.repository.ArtisanSearchServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ArtisanDataModule_GetSearchServiceRepositoryFactory implements Factory<ArtisanSearchServiceRepository> {
  /**
   * Held as a Provider rather than a service, so the API service is not created when the factory
   * is built, only when get() runs.
   */
  public final Provider<ArtisanApiService> apiServiceProvider;

  public ArtisanDataModule_GetSearchServiceRepositoryFactory(
      Provider<ArtisanApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ArtisanSearchServiceRepository get() {
    // The factory keeps no result, so each get() asks the module again, and any reuse of one
    // repository comes from the component's scoping.
    return getSearchServiceRepository(apiServiceProvider.get());
  }

  public static ArtisanDataModule_GetSearchServiceRepositoryFactory create(
      Provider<ArtisanApiService> apiServiceProvider) {
    return new ArtisanDataModule_GetSearchServiceRepositoryFactory(apiServiceProvider);
  }

  public static ArtisanSearchServiceRepository getSearchServiceRepository(
      ArtisanApiService apiService) {
    // Goes through the static module field, so a different module object cannot be supplied per
    // component.
    return Preconditions.checkNotNullFromProvides(ArtisanDataModule.INSTANCE.getSearchServiceRepository(apiService));
  }
}
