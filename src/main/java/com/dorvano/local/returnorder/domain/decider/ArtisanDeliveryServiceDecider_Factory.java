/*
 * Produces ArtisanDeliveryServiceDecider objects for Dagger from a provider of
 * ArtisanResourceProvider. create wraps the provider; get() resolves it and hands the result to
 * newInstance, which invokes the constructor.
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
public final class ArtisanDeliveryServiceDecider_Factory implements Factory<ArtisanDeliveryServiceDecider> {
  public final Provider<ArtisanResourceProvider> resourceProvider;

  public ArtisanDeliveryServiceDecider_Factory(
      Provider<ArtisanResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  /**
   * Returns a new decider on every call; the provider is consulted each time, not once.
   */
  @Override
  public ArtisanDeliveryServiceDecider get() {
    return newInstance(resourceProvider.get());
  }

  public static ArtisanDeliveryServiceDecider_Factory create(
      Provider<ArtisanResourceProvider> resourceProvider) {
    return new ArtisanDeliveryServiceDecider_Factory(resourceProvider);
  }

  /**
   * Usable without a factory when a resource provider is already at hand.
   */
  public static ArtisanDeliveryServiceDecider newInstance(ArtisanResourceProvider resourceProvider) {
    return new ArtisanDeliveryServiceDecider(resourceProvider);
  }
}
