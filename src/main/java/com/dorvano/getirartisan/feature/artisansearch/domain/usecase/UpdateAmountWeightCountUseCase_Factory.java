/*
 * Supplies UpdateAmountWeightCountUseCase, whose one dependency is an ArtisanRepositoryProvider.
 * The factory stores the provider when created. Each get() resolves the provider and passes the
 * repository to newInstance, which constructs a fresh use case.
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
public final class UpdateAmountWeightCountUseCase_Factory implements Factory<UpdateAmountWeightCountUseCase> {
  public final Provider<ArtisanRepositoryProvider> artisanRepositoryProvider;

  public UpdateAmountWeightCountUseCase_Factory(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider) {
    this.artisanRepositoryProvider = artisanRepositoryProvider;
  }

  @Override
  public UpdateAmountWeightCountUseCase get() {
    // The repository is fetched anew on each call, so sharing between use cases depends only on
    // the repository's binding.
    return newInstance(artisanRepositoryProvider.get());
  }

  public static UpdateAmountWeightCountUseCase_Factory create(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider) {
    return new UpdateAmountWeightCountUseCase_Factory(artisanRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository already in hand, without going through a
   * provider.
   */
  public static UpdateAmountWeightCountUseCase newInstance(
      ArtisanRepositoryProvider artisanRepository) {
    return new UpdateAmountWeightCountUseCase(artisanRepository);
  }
}
