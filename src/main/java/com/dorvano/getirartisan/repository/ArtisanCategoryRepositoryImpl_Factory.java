/*
 * Supplies ArtisanCategoryRepositoryImpl objects to Dagger. create wraps a Provider of
 * ArtisanApiService. Each get call asks that provider for a service and passes it to newInstance,
 * which runs the constructor.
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
public final class ArtisanCategoryRepositoryImpl_Factory implements Factory<ArtisanCategoryRepositoryImpl> {
  public final Provider<ArtisanApiService> apiServiceProvider;

  public ArtisanCategoryRepositoryImpl_Factory(Provider<ArtisanApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ArtisanCategoryRepositoryImpl get() {
    // Nothing is cached here, so every get builds a new repository. Whether the API service is
    // shared between repositories depends only on the provider.
    return newInstance(apiServiceProvider.get());
  }

  public static ArtisanCategoryRepositoryImpl_Factory create(
      Provider<ArtisanApiService> apiServiceProvider) {
    return new ArtisanCategoryRepositoryImpl_Factory(apiServiceProvider);
  }

  public static ArtisanCategoryRepositoryImpl newInstance(ArtisanApiService apiService) {
    return new ArtisanCategoryRepositoryImpl(apiService);
  }
}
