/*
 * Supplies ArtisanShopListRepositoryImpl objects to Dagger. create wraps a Provider of
 * ArtisanApiService, and each get call takes a service from it and hands it to newInstance, which
 * runs the constructor.
 */
package com.dorvano.getirartisan.repository;

import com.dorvano.getirartisan.api.datastore.ArtisanApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanShopListRepositoryImpl_Factory implements Factory<ArtisanShopListRepositoryImpl> {
  public final Provider<ArtisanApiService> apiServiceProvider;

  public ArtisanShopListRepositoryImpl_Factory(
      Provider<ArtisanApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ArtisanShopListRepositoryImpl get() {
    // No instance is kept, so every get returns a new repository. Whether the API service is
    // shared across them is up to the provider.
    return newInstance(apiServiceProvider.get());
  }

  public static ArtisanShopListRepositoryImpl_Factory create(
      Provider<ArtisanApiService> apiServiceProvider) {
    return new ArtisanShopListRepositoryImpl_Factory(apiServiceProvider);
  }

  public static ArtisanShopListRepositoryImpl newInstance(ArtisanApiService apiService) {
    return new ArtisanShopListRepositoryImpl(apiService);
  }
}
