/*
 * Supplies ArtisanReturnProductToOrderListMapper objects for Dagger; with no dependencies, one
 * stateless factory held by InstanceHolder serves every caller, and the mapper feeds the
 * return-detail UI model mapper.
 */
package com.dorvano.local.returnorder.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanReturnProductToOrderListMapper_Factory implements Factory<ArtisanReturnProductToOrderListMapper> {
  @Override
  public ArtisanReturnProductToOrderListMapper get() {
    // Returns a new mapper per call.
    return newInstance();
  }

  public static ArtisanReturnProductToOrderListMapper_Factory create() {
    // Same factory object each time; the JVM builds INSTANCE once, on first use of the holder.
    return InstanceHolder.getInstance();
  }

  public static ArtisanReturnProductToOrderListMapper newInstance() {
    return new ArtisanReturnProductToOrderListMapper();
  }

  public static final class InstanceHolder {
    public static final ArtisanReturnProductToOrderListMapper_Factory INSTANCE = new ArtisanReturnProductToOrderListMapper_Factory();

    public static ArtisanReturnProductToOrderListMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
