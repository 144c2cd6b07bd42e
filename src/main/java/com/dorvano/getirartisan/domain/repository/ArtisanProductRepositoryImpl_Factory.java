/*
 * Builds ArtisanProductRepositoryImpl for Dagger from an ArtisanApiService provider. The static
 * create wraps the provider in a factory, and get resolves a service and passes it to newInstance.
 * newInstance calls the constructor directly, so callers that already hold a service can skip the
 * provider.
 */
package com.dorvano.getirartisan.domain.repository;

import com.dorvano.getirartisan.api.datastore.ArtisanApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtisanProductRepositoryImpl_Factory implements Factory<ArtisanProductRepositoryImpl> {
  public final Provider<ArtisanApiService> apiServiceProvider;

  public ArtisanProductRepositoryImpl_Factory(Provider<ArtisanApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ArtisanProductRepositoryImpl get() {
    // The provider is read on each call and nothing is kept, so every get builds a new repository.
    return newInstance(apiServiceProvider.get());
  }

  public static ArtisanProductRepositoryImpl_Factory create(
      Provider<ArtisanApiService> apiServiceProvider) {
    return new ArtisanProductRepositoryImpl_Factory(apiServiceProvider);
  }

  public static ArtisanProductRepositoryImpl newInstance(ArtisanApiService apiService) {
    return new ArtisanProductRepositoryImpl(apiService);
  }
}
