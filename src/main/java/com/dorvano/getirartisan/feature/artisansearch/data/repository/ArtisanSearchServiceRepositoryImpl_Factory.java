/*
 * Builds ArtisanSearchServiceRepositoryImpl objects on demand from an injected Provider of
 * ArtisanApiService. create wraps the provider in a factory, get asks the provider for an API
 * service and hands it to newInstance, and newInstance calls the constructor directly, so code
 * that already holds a service can skip the provider.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.repository;

import com.dorvano.getirartisan.api.datastore.ArtisanApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanSearchServiceRepositoryImpl_Factory implements Factory<ArtisanSearchServiceRepositoryImpl> {
  public final Provider<ArtisanApiService> apiServiceProvider;

  public ArtisanSearchServiceRepositoryImpl_Factory(Provider<ArtisanApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ArtisanSearchServiceRepositoryImpl get() {
    // Each call pulls a value from the provider and builds a new repository, and nothing is cached
    // here.
    return newInstance(apiServiceProvider.get());
  }

  public static ArtisanSearchServiceRepositoryImpl_Factory create(
      Provider<ArtisanApiService> apiServiceProvider) {
    return new ArtisanSearchServiceRepositoryImpl_Factory(apiServiceProvider);
  }

  public static ArtisanSearchServiceRepositoryImpl newInstance(ArtisanApiService apiService) {
    return new ArtisanSearchServiceRepositoryImpl(apiService);
  }
}
