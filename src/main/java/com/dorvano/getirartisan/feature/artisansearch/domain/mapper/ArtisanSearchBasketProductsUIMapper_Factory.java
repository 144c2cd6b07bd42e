/*
 * Hands out ArtisanSearchBasketProductsUIMapper objects that have a no-argument constructor.
 * create shares one factory object through the nested holder, and get builds a new mapper on every
 * call.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanSearchBasketProductsUIMapper_Factory implements Factory<ArtisanSearchBasketProductsUIMapper> {
  @Override
  public ArtisanSearchBasketProductsUIMapper get() {
    // No dependencies are looked up, so this only forwards to newInstance.
    return newInstance();
  }

  public static ArtisanSearchBasketProductsUIMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ArtisanSearchBasketProductsUIMapper newInstance() {
    return new ArtisanSearchBasketProductsUIMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialised, which happens on the first getInstance
     * call, and the same reference is returned afterwards.
     */
    public static final ArtisanSearchBasketProductsUIMapper_Factory INSTANCE = new ArtisanSearchBasketProductsUIMapper_Factory();

    public static ArtisanSearchBasketProductsUIMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
