/*
 * Provides ArtisanReturnedProductSummaryAdapterDataMapper objects that need no dependencies, using
 * one factory object that the nested holder class keeps for all callers.
 */
package com.dorvano.local.returnorder.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ArtisanReturnedProductSummaryAdapterDataMapper_Factory implements Factory<ArtisanReturnedProductSummaryAdapterDataMapper> {
  @Override
  public ArtisanReturnedProductSummaryAdapterDataMapper get() {
    // A fresh mapper is built on each call; callers sharing this factory still receive distinct
    // mapper objects.
    return newInstance();
  }

  public static ArtisanReturnedProductSummaryAdapterDataMapper_Factory create() {
    // No new factory is made here; the holder's single instance is handed out, since the factory
    // holds no state that could differ per caller.
    return InstanceHolder.getInstance();
  }

  public static ArtisanReturnedProductSummaryAdapterDataMapper newInstance() {
    return new ArtisanReturnedProductSummaryAdapterDataMapper();
  }

  public static final class InstanceHolder {
    /**
     * Set up during InstanceHolder's class initialization on first access and never reassigned
     * afterwards.
     */
    public static final ArtisanReturnedProductSummaryAdapterDataMapper_Factory INSTANCE = new ArtisanReturnedProductSummaryAdapterDataMapper_Factory();

    public static ArtisanReturnedProductSummaryAdapterDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
