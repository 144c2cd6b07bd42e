/*
 * Supplies SendIncreasedProductSegmentTrackEventUseCase, which depends only on an
 * ArtisanRepositoryProvider. The factory keeps the provider, and each get() resolves it and
 * constructs a new use case through newInstance.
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
public final class SendIncreasedProductSegmentTrackEventUseCase_Factory implements Factory<SendIncreasedProductSegmentTrackEventUseCase> {
  public final Provider<ArtisanRepositoryProvider> artisanRepositoryProvider;

  public SendIncreasedProductSegmentTrackEventUseCase_Factory(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider) {
    this.artisanRepositoryProvider = artisanRepositoryProvider;
  }

  @Override
  public SendIncreasedProductSegmentTrackEventUseCase get() {
    // Every call yields a separate use case. The repository inside it is shared across calls only
    // if its binding is scoped.
    return newInstance(artisanRepositoryProvider.get());
  }

  public static SendIncreasedProductSegmentTrackEventUseCase_Factory create(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider) {
    return new SendIncreasedProductSegmentTrackEventUseCase_Factory(artisanRepositoryProvider);
  }

  /**
   * Builds the use case directly from an existing repository, bypassing the stored provider.
   */
  public static SendIncreasedProductSegmentTrackEventUseCase newInstance(
      ArtisanRepositoryProvider artisanRepository) {
    return new SendIncreasedProductSegmentTrackEventUseCase(artisanRepository);
  }
}
