/*
 * Builds ArtisanCreateReturnRequestResultDecider objects for Dagger out of an
 * ArtisanResourceProvider provider. create stores the provider in a new factory; get() fetches a
 * resource provider and passes it to newInstance, which calls the decider constructor.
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
public final class ArtisanCreateReturnRequestResultDecider_Factory implements Factory<ArtisanCreateReturnRequestResultDecider> {
  public final Provider<ArtisanResourceProvider> resourceProvider;

  public ArtisanCreateReturnRequestResultDecider_Factory(
      Provider<ArtisanResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  /**
   * No instance is cached here: each call asks the provider again and returns a fresh decider.
   */
  @Override
  public ArtisanCreateReturnRequestResultDecider get() {
    return newInstance(resourceProvider.get());
  }

  public static ArtisanCreateReturnRequestResultDecider_Factory create(
      Provider<ArtisanResourceProvider> resourceProvider) {
    return new ArtisanCreateReturnRequestResultDecider_Factory(resourceProvider);
  }

  /**
   * Static, so a decider can be built from a resource provider without any factory.
   */
  public static ArtisanCreateReturnRequestResultDecider newInstance(
      ArtisanResourceProvider resourceProvider) {
    return new ArtisanCreateReturnRequestResultDecider(resourceProvider);
  }
}
