/*
 * Supplies ShelfProductsUIModelDataMapper objects to Dagger. Because the mapper needs no
 * constructor arguments, one shared factory is enough, and each get() returns a new mapper.
 */
package com.dorvano.getirartisan.feature.shopdetail.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShelfProductsUIModelDataMapper_Factory implements Factory<ShelfProductsUIModelDataMapper> {
  @Override
  public ShelfProductsUIModelDataMapper get() {
    return newInstance();
  }

  public static ShelfProductsUIModelDataMapper_Factory create() {
    // Returns the single factory kept in InstanceHolder, which the factory allows because it holds
    // no state.
    return InstanceHolder.getInstance();
  }

  public static ShelfProductsUIModelDataMapper newInstance() {
    return new ShelfProductsUIModelDataMapper();
  }

  public static final class InstanceHolder {
    /**
     * JVM class initialisation builds this the first time the holder is used, so only one instance
     * exists.
     */
    public static final ShelfProductsUIModelDataMapper_Factory INSTANCE = new ShelfProductsUIModelDataMapper_Factory();

    public static ShelfProductsUIModelDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
