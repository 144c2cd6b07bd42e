/*
 * Dagger factory that builds an ArtisanProductDetailUseCase from a single ShopRepository
 * dependency. get() takes the repository from its provider on every call and passes it to
 * newInstance, which callers that already hold a repository can also use directly.
 */
package com.dorvano.getirartisan.feature.shopdetail.domain.usecase;

import com.dorvano.getirartisan.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanProductDetailUseCase_Factory implements Factory<ArtisanProductDetailUseCase> {
  public final Provider<ShopRepository> repositoryProvider;

  public ArtisanProductDetailUseCase_Factory(Provider<ShopRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ArtisanProductDetailUseCase get() {
    // Each call resolves the provider again, so whether use cases share one repository depends on
    // how ShopRepository is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ArtisanProductDetailUseCase_Factory create(
      Provider<ShopRepository> repositoryProvider) {
    return new ArtisanProductDetailUseCase_Factory(repositoryProvider);
  }

  public static ArtisanProductDetailUseCase newInstance(ShopRepository repository) {
    return new ArtisanProductDetailUseCase(repository);
  }
}
