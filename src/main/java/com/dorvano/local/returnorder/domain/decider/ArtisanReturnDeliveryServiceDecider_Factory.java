/*
 * Makes ArtisanReturnDeliveryServiceDecider instances for Dagger, with the same shape as the other
 * decider factories and differing only in the type built. get() resolves the held
 * ArtisanResourceProvider provider and passes it to newInstance.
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
public final class ArtisanReturnDeliveryServiceDecider_Factory implements Factory<ArtisanReturnDeliveryServiceDecider> {
  /**
   * The factory's only state, set once in the constructor and final afterwards.
   */
  public final Provider<ArtisanResourceProvider> resourceProvider;

  public ArtisanReturnDeliveryServiceDecider_Factory(
      Provider<ArtisanResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ArtisanReturnDeliveryServiceDecider get() {
    return newInstance(resourceProvider.get());
  }

  public static ArtisanReturnDeliveryServiceDecider_Factory create(
      Provider<ArtisanResourceProvider> resourceProvider) {
    return new ArtisanReturnDeliveryServiceDecider_Factory(resourceProvider);
  }

  /**
   * Calls the constructor directly, so each result is a separate object.
   */
  public static ArtisanReturnDeliveryServiceDecider newInstance(
      ArtisanResourceProvider resourceProvider) {
    return new ArtisanReturnDeliveryServiceDecider(resourceProvider);
  }
}
