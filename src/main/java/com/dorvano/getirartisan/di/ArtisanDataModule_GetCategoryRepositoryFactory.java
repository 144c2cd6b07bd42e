package com.dorvano.getirartisan.di;

import com.dorvano.getirartisan.api.datastore.ArtisanApiService;
import com.dorvano.getirartisan.repository.ArtisanCategoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ArtisanDataModule_GetCategoryRepositoryFactory implements Factory<ArtisanCategoryRepository> {
  public final Provider<ArtisanApiService> apiServiceProvider;

  public ArtisanDataModule_GetCategoryRepositoryFactory(
      Provider<ArtisanApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ArtisanCategoryRepository get() {
    return getCategoryRepository(apiServiceProvider.get());
  }

  public static ArtisanDataModule_GetCategoryRepositoryFactory create(
      Provider<ArtisanApiService> apiServiceProvider) {
    // Returns a new factory on every call. Only the dependency-free factories share one instance.
    return new ArtisanDataModule_GetCategoryRepositoryFactory(apiServiceProvider);
  }

  public static ArtisanCategoryRepository getCategoryRepository(
      ArtisanApiService apiService) {
    // The module is reached through the static ArtisanDataModule.module field, not an injected
    // instance, so every component shares that one module object.
    return Preconditions.checkNotNullFromProvides(ArtisanDataModule.INSTANCE.getCategoryRepository(apiService));
  }
}
