/*
 * Builds ArtisanCreateReturnRequestUIModelMapper objects for Dagger, each holding an
 * ArtisanCreateReturnRequestSummaryDecider. get() obtains a decider from summaryDeciderProvider
 * and passes it to newInstance; the decider itself is constructed from an ArtisanResourceProvider.
 */
package com.dorvano.local.returnorder.domain.mapper;

import com.dorvano.local.returnorder.domain.decider.ArtisanCreateReturnRequestSummaryDecider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanCreateReturnRequestUIModelMapper_Factory implements Factory<ArtisanCreateReturnRequestUIModelMapper> {
  public final Provider<ArtisanCreateReturnRequestSummaryDecider> summaryDeciderProvider;

  public ArtisanCreateReturnRequestUIModelMapper_Factory(
      Provider<ArtisanCreateReturnRequestSummaryDecider> summaryDeciderProvider) {
    this.summaryDeciderProvider = summaryDeciderProvider;
  }

  /**
   * Each call resolves a decider anew, so whether mappers share one decider depends on the
   * provider passed to create.
   */
  @Override
  public ArtisanCreateReturnRequestUIModelMapper get() {
    return newInstance(summaryDeciderProvider.get());
  }

  public static ArtisanCreateReturnRequestUIModelMapper_Factory create(
      Provider<ArtisanCreateReturnRequestSummaryDecider> summaryDeciderProvider) {
    return new ArtisanCreateReturnRequestUIModelMapper_Factory(summaryDeciderProvider);
  }

  /**
   * Constructs the mapper directly from an existing decider.
   */
  public static ArtisanCreateReturnRequestUIModelMapper newInstance(
      ArtisanCreateReturnRequestSummaryDecider summaryDecider) {
    return new ArtisanCreateReturnRequestUIModelMapper(summaryDecider);
  }
}
