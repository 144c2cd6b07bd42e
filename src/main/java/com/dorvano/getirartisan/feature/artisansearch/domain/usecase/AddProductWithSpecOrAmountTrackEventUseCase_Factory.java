/*
 * Provides AddProductWithSpecOrAmountTrackEventUseCase objects, each given an
 * ArtisanRepositoryProvider. That dependency itself arrives through a javax.inject Provider, so
 * this factory holds a Provider of the ArtisanRepositoryProvider type and resolves it once per get
 * call.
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
public final class AddProductWithSpecOrAmountTrackEventUseCase_Factory implements Factory<AddProductWithSpecOrAmountTrackEventUseCase> {
  public final Provider<ArtisanRepositoryProvider> artisanRepositoryProvider;

  public AddProductWithSpecOrAmountTrackEventUseCase_Factory(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider) {
    this.artisanRepositoryProvider = artisanRepositoryProvider;
  }

  @Override
  public AddProductWithSpecOrAmountTrackEventUseCase get() {
    // Every call returns a new use case, built with whatever ArtisanRepositoryProvider the
    // injected Provider yields at that moment.
    return newInstance(artisanRepositoryProvider.get());
  }

  public static AddProductWithSpecOrAmountTrackEventUseCase_Factory create(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider) {
    return new AddProductWithSpecOrAmountTrackEventUseCase_Factory(artisanRepositoryProvider);
  }

  public static AddProductWithSpecOrAmountTrackEventUseCase newInstance(
      ArtisanRepositoryProvider artisanRepositoryProvider) {
    return new AddProductWithSpecOrAmountTrackEventUseCase(artisanRepositoryProvider);
  }
}
