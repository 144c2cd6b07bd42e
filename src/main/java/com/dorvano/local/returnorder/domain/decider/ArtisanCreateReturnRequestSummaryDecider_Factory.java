/*
 * Creates ArtisanCreateReturnRequestSummaryDecider instances for Dagger, each backed by an
 * ArtisanResourceProvider. get() reads the provider field and forwards the result to newInstance;
 * create only wraps a provider and adds no caching.
 */
package com.dorvano.local.returnorder.domain.decider;

import com.dorvano.local.ui.util.ArtisanResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanCreateReturnRequestSummaryDecider_Factory implements Factory<ArtisanCreateReturnRequestSummaryDecider> {
  /**
   * Queried once per get() call rather than at construction, so the resource provider is resolved
   * lazily.
   */
  public final Provider<ArtisanResourceProvider> resourceProvider;

  public ArtisanCreateReturnRequestSummaryDecider_Factory(
      Provider<ArtisanResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ArtisanCreateReturnRequestSummaryDecider get() {
    return newInstance(resourceProvider.get());
  }

  public static ArtisanCreateReturnRequestSummaryDecider_Factory create(
      Provider<ArtisanResourceProvider> resourceProvider) {
    return new ArtisanCreateReturnRequestSummaryDecider_Factory(resourceProvider);
  }

  /**
   * Direct constructor call; each invocation yields a distinct decider object.
   */
  public static ArtisanCreateReturnRequestSummaryDecider newInstance(
      ArtisanResourceProvider resourceProvider) {
    return new ArtisanCreateReturnRequestSummaryDecider(resourceProvider);
  }
}
