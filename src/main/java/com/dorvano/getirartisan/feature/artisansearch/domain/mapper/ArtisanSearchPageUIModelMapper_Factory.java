/*
 * Creates ArtisanSearchPageUIModelMapper objects that depend on an ArtisanSearchResultDecider,
 * using the same path as the by-merchant mapper factory: create stores the provider, get resolves
 * it, and newInstance builds the mapper.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.mapper;

import com.dorvano.getirartisan.feature.artisansearch.domain.decider.ArtisanSearchResultDecider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanSearchPageUIModelMapper_Factory implements Factory<ArtisanSearchPageUIModelMapper> {
  /**
   * Held rather than resolved at construction, so the decider is fetched on each get.
   */
  public final Provider<ArtisanSearchResultDecider> deciderProvider;

  public ArtisanSearchPageUIModelMapper_Factory(
      Provider<ArtisanSearchResultDecider> deciderProvider) {
    this.deciderProvider = deciderProvider;
  }

  @Override
  public ArtisanSearchPageUIModelMapper get() {
    return newInstance(deciderProvider.get());
  }

  public static ArtisanSearchPageUIModelMapper_Factory create(
      Provider<ArtisanSearchResultDecider> deciderProvider) {
    return new ArtisanSearchPageUIModelMapper_Factory(deciderProvider);
  }

  public static ArtisanSearchPageUIModelMapper newInstance(ArtisanSearchResultDecider decider) {
    return new ArtisanSearchPageUIModelMapper(decider);
  }
}
