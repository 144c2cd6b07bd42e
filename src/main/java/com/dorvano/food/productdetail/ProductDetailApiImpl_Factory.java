/*
 * Dagger factory for ProductDetailApiImpl. create() hands out one shared factory from a nested
 * holder class, while each get() builds a fresh ProductDetailApiImpl through newInstance(), using
 * its no-argument constructor.
 */
package com.dorvano.food.productdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailApiImpl_Factory implements Factory<ProductDetailApiImpl> {
  @Override
  public ProductDetailApiImpl get() {
    return newInstance();
  }

  public static ProductDetailApiImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ProductDetailApiImpl newInstance() {
    return new ProductDetailApiImpl();
  }

  /**
   * The JVM initializes this class, and with it INSTANCE, on the first call to getInstance().
   */
  public static final class InstanceHolder {
    public static final ProductDetailApiImpl_Factory INSTANCE = new ProductDetailApiImpl_Factory();

    public static ProductDetailApiImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
