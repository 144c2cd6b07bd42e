/*
 * Builds ArtisanSearchByMerchantUIModelMapper objects, each wired to an
 * ArtisanSearchResultDecider. The factory keeps only the Provider, so get decides on each call
 * which decider the mapper receives, whereas newInstance takes a decider that is already resolved
 * and constructs the mapper directly.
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
public final class ArtisanSearchByMerchantUIModelMapper_Factory implements Factory<ArtisanSearchByMerchantUIModelMapper> {
  public final Provider<ArtisanSearchResultDecider> deciderProvider;

  public ArtisanSearchByMerchantUIModelMapper_Factory(
      Provider<ArtisanSearchResultDecider> deciderProvider) {
    this.deciderProvider = deciderProvider;
  }

  @Override
  public ArtisanSearchByMerchantUIModelMapper get() {
    // Builds a new mapper per call, and whether mappers share one decider depends on what the
    // Provider returns, not on this class.
    return newInstance(deciderProvider.get());
  }

  public static ArtisanSearchByMerchantUIModelMapper_Factory create(
      Provider<ArtisanSearchResultDecider> deciderProvider) {
    return new ArtisanSearchByMerchantUIModelMapper_Factory(deciderProvider);
  }

  public static ArtisanSearchByMerchantUIModelMapper newInstance(
      ArtisanSearchResultDecider decider) {
    return new ArtisanSearchByMerchantUIModelMapper(decider);
  }
}
