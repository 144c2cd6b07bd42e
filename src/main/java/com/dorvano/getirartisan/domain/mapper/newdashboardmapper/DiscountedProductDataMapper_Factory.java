/*
 * Hands out DiscountedProductDataMapper objects. Each get() or newInstance() call constructs a new
 * mapper. create() returns the single factory kept in InstanceHolder.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscountedProductDataMapper_Factory implements Factory<DiscountedProductDataMapper> {
  @Override
  public DiscountedProductDataMapper get() {
    return newInstance();
  }

  public static DiscountedProductDataMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DiscountedProductDataMapper newInstance() {
    return new DiscountedProductDataMapper();
  }

  public static final class InstanceHolder {
    /**
     * Set when InstanceHolder is first used. The JVM runs that initialization once under its
     * class-initialization lock, so concurrent create() calls all see this same factory.
     */
    public static final DiscountedProductDataMapper_Factory INSTANCE = new DiscountedProductDataMapper_Factory();

    public static DiscountedProductDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
