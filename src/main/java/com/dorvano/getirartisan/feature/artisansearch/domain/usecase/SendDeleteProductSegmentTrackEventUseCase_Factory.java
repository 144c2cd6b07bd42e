/*
 * Supplies SendDeleteProductSegmentTrackEventUseCase, whose only dependency is an
 * ArtisanRepositoryProvider. The provider is stored when the factory is created. Each get()
 * resolves the provider and builds a new use case through newInstance.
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
public final class SendDeleteProductSegmentTrackEventUseCase_Factory implements Factory<SendDeleteProductSegmentTrackEventUseCase> {
  public final Provider<ArtisanRepositoryProvider> artisanRepositoryProvider;

  public SendDeleteProductSegmentTrackEventUseCase_Factory(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider) {
    this.artisanRepositoryProvider = artisanRepositoryProvider;
  }

  @Override
  public SendDeleteProductSegmentTrackEventUseCase get() {
    // The repository is looked up on each call, so each new use case holds whatever the provider
    // returns at that time.
    return newInstance(artisanRepositoryProvider.get());
  }

  public static SendDeleteProductSegmentTrackEventUseCase_Factory create(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider) {
    return new SendDeleteProductSegmentTrackEventUseCase_Factory(artisanRepositoryProvider);
  }

  /**
   * Builds the use case from an existing repository without going through a provider.
   */
  public static SendDeleteProductSegmentTrackEventUseCase newInstance(
      ArtisanRepositoryProvider artisanRepository) {
    return new SendDeleteProductSegmentTrackEventUseCase(artisanRepository);
  }
}
