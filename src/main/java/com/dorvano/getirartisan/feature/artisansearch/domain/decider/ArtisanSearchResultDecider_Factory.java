/*
 * Produces ArtisanSearchResultDecider instances, each built around an ArtisanResourceProvider
 * taken from the stored Provider at the moment get runs.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.decider;

import com.dorvano.local.ui.util.ArtisanResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanSearchResultDecider_Factory implements Factory<ArtisanSearchResultDecider> {
  public final Provider<ArtisanResourceProvider> resourceProvider;

  public ArtisanSearchResultDecider_Factory(Provider<ArtisanResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ArtisanSearchResultDecider get() {
    // The provider is resolved inside get rather than in the constructor, so the lookup waits
    // until an instance is needed, and every call yields a new decider.
    return newInstance(resourceProvider.get());
  }

  public static ArtisanSearchResultDecider_Factory create(
      Provider<ArtisanResourceProvider> resourceProvider) {
    return new ArtisanSearchResultDecider_Factory(resourceProvider);
  }

  public static ArtisanSearchResultDecider newInstance(ArtisanResourceProvider resourceProvider) {
    return new ArtisanSearchResultDecider(resourceProvider);
  }
}
