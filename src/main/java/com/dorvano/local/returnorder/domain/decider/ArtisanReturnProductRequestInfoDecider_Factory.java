/*
 * Creates ArtisanReturnProductRequestInfoDecider objects for Dagger. The factory holds one
 * ArtisanResourceProvider provider; get() fetches from it and passes the value to newInstance, and
 * create is the static way to obtain a factory around a given provider.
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
public final class ArtisanReturnProductRequestInfoDecider_Factory implements Factory<ArtisanReturnProductRequestInfoDecider> {
  public final Provider<ArtisanResourceProvider> resourceProvider;

  public ArtisanReturnProductRequestInfoDecider_Factory(
      Provider<ArtisanResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  /**
   * Nothing is memoized: repeated calls fetch again and construct another decider.
   */
  @Override
  public ArtisanReturnProductRequestInfoDecider get() {
    return newInstance(resourceProvider.get());
  }

  public static ArtisanReturnProductRequestInfoDecider_Factory create(
      Provider<ArtisanResourceProvider> resourceProvider) {
    return new ArtisanReturnProductRequestInfoDecider_Factory(resourceProvider);
  }

  /**
   * Plain constructor call with the supplied resource provider.
   */
  public static ArtisanReturnProductRequestInfoDecider newInstance(
      ArtisanResourceProvider resourceProvider) {
    return new ArtisanReturnProductRequestInfoDecider(resourceProvider);
  }
}
