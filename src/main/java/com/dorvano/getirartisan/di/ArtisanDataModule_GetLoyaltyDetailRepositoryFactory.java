/*
 * Builds the loyalty detail repository for the dependency graph: get() pulls the API service from
 * its provider and passes it to the static method, which asks the shared ArtisanDataModule object
 * for the repository and rejects a null result. The factory caches nothing itself, and the
 * Singleton scope it records is applied by whatever component wraps it.
 */
package com.dorvano.getirartisan.di;

import com.dorvano.getirartisan.api.datastore.ArtisanApiService;
import com.dorvano.getirartisan.feature.loyalty.domain.repository.ArtisanLoyaltyDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ArtisanDataModule_GetLoyaltyDetailRepositoryFactory implements Factory<ArtisanLoyaltyDetailRepository> {
  public final Provider<ArtisanApiService> apiServiceProvider;

  public ArtisanDataModule_GetLoyaltyDetailRepositoryFactory(
      Provider<ArtisanApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ArtisanLoyaltyDetailRepository get() {
    // Resolves the API service first, so a failure to build the service surfaces here rather than
    // inside the repository.
    return getLoyaltyDetailRepository(apiServiceProvider.get());
  }

  public static ArtisanDataModule_GetLoyaltyDetailRepositoryFactory create(
      Provider<ArtisanApiService> apiServiceProvider) {
    return new ArtisanDataModule_GetLoyaltyDetailRepositoryFactory(apiServiceProvider);
  }

  public static ArtisanLoyaltyDetailRepository getLoyaltyDetailRepository(
      ArtisanApiService apiService) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null repository.
    return Preconditions.checkNotNullFromProvides(ArtisanDataModule.INSTANCE.getLoyaltyDetailRepository(apiService));
  }
}
