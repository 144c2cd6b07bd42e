/*
 * Produces ArtisanReturnProductSelectAdapterDataMapper objects for Dagger, each given an
 * ArtisanReturnProductRequestInfoDecider. get() pulls a decider from requestInfoDeciderProvider
 * and passes it to newInstance; the mapper then feeds the request-info UI model mapper as its
 * product-select argument. The decider is in turn built from an ArtisanResourceProvider.
 */
package com.dorvano.local.returnorder.domain.mapper;

import com.dorvano.local.returnorder.domain.decider.ArtisanReturnProductRequestInfoDecider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanReturnProductSelectAdapterDataMapper_Factory implements Factory<ArtisanReturnProductSelectAdapterDataMapper> {
  public final Provider<ArtisanReturnProductRequestInfoDecider> requestInfoDeciderProvider;

  public ArtisanReturnProductSelectAdapterDataMapper_Factory(
      Provider<ArtisanReturnProductRequestInfoDecider> requestInfoDeciderProvider) {
    this.requestInfoDeciderProvider = requestInfoDeciderProvider;
  }

  /**
   * Queries the provider on each call and builds a new mapper every time.
   */
  @Override
  public ArtisanReturnProductSelectAdapterDataMapper get() {
    return newInstance(requestInfoDeciderProvider.get());
  }

  public static ArtisanReturnProductSelectAdapterDataMapper_Factory create(
      Provider<ArtisanReturnProductRequestInfoDecider> requestInfoDeciderProvider) {
    return new ArtisanReturnProductSelectAdapterDataMapper_Factory(requestInfoDeciderProvider);
  }

  /**
   * Construction without a factory, given a decider.
   */
  public static ArtisanReturnProductSelectAdapterDataMapper newInstance(
      ArtisanReturnProductRequestInfoDecider requestInfoDecider) {
    return new ArtisanReturnProductSelectAdapterDataMapper(requestInfoDecider);
  }
}
