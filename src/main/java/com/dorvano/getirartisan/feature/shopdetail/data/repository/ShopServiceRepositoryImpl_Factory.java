/*
 * Creates ShopServiceRepositoryImpl objects for Dagger. The factory keeps a provider of
 * ArtisanApiService, and each get() asks that provider for a service and passes it to the
 * repository constructor.
 */
package com.dorvano.getirartisan.feature.shopdetail.data.repository;

import com.dorvano.getirartisan.api.datastore.ArtisanApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopServiceRepositoryImpl_Factory implements Factory<ShopServiceRepositoryImpl> {
  public final Provider<ArtisanApiService> apiServiceProvider;

  public ShopServiceRepositoryImpl_Factory(Provider<ArtisanApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ShopServiceRepositoryImpl get() {
    // The provider is queried on every call, so the provider's own scoping decides whether
    // repositories share one service.
    return newInstance(apiServiceProvider.get());
  }

  public static ShopServiceRepositoryImpl_Factory create(
      Provider<ArtisanApiService> apiServiceProvider) {
    return new ShopServiceRepositoryImpl_Factory(apiServiceProvider);
  }

  /**
   * Generated component code can call this directly to build the repository when it already holds
   * a service, without going through a provider.
   */
  public static ShopServiceRepositoryImpl newInstance(ArtisanApiService apiService) {
    return new ShopServiceRepositoryImpl(apiService);
  }
}
