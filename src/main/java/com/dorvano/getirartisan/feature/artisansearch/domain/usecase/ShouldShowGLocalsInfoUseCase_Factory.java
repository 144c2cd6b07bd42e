/*
 * Supplies ShouldShowGLocalsInfoUseCase, built from a single ArtisanRepositoryProvider dependency.
 * The provider is captured at construction. Each get() resolves it and passes the result to
 * newInstance for a new use case.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.usecase;

import com.dorvano.getirartisan.base.ArtisanRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShouldShowGLocalsInfoUseCase_Factory implements Factory<ShouldShowGLocalsInfoUseCase> {
  public final Provider<ArtisanRepositoryProvider> artisanRepositoryProvider;

  public ShouldShowGLocalsInfoUseCase_Factory(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider) {
    this.artisanRepositoryProvider = artisanRepositoryProvider;
  }

  @Override
  public ShouldShowGLocalsInfoUseCase get() {
    // No instance is kept between calls, so repeated requests get distinct use cases backed by
    // whatever repository the provider returns.
    return newInstance(artisanRepositoryProvider.get());
  }

  public static ShouldShowGLocalsInfoUseCase_Factory create(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider) {
    return new ShouldShowGLocalsInfoUseCase_Factory(artisanRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository construct the use case without a provider.
   */
  public static ShouldShowGLocalsInfoUseCase newInstance(
      ArtisanRepositoryProvider artisanRepository) {
    return new ShouldShowGLocalsInfoUseCase(artisanRepository);
  }
}
