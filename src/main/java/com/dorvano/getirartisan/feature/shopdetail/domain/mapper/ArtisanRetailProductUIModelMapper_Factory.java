/*
 * Supplies ArtisanRetailProductUIModelMapper objects to Dagger. The mapper takes no dependencies,
 * so a single stateless factory serves all callers, and each get() builds a new mapper.
 */
package com.dorvano.getirartisan.feature.shopdetail.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanRetailProductUIModelMapper_Factory implements Factory<ArtisanRetailProductUIModelMapper> {
  @Override
  public ArtisanRetailProductUIModelMapper get() {
    return newInstance();
  }

  public static ArtisanRetailProductUIModelMapper_Factory create() {
    // Returns the shared factory rather than allocating one per call.
    return InstanceHolder.getInstance();
  }

  public static ArtisanRetailProductUIModelMapper newInstance() {
    return new ArtisanRetailProductUIModelMapper();
  }

  /**
   * The JVM initialises this holder class on first access only, so INSTANCE is created lazily and
   * exactly once.
   */
  public static final class InstanceHolder {
    public static final ArtisanRetailProductUIModelMapper_Factory INSTANCE = new ArtisanRetailProductUIModelMapper_Factory();

    public static ArtisanRetailProductUIModelMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
