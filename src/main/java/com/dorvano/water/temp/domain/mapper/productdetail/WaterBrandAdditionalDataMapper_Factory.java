/*
 * Supplies WaterBrandAdditionalDataMapper objects to Dagger through the Factory interface. get
 * delegates to newInstance, which calls the no-argument constructor. Because the factory keeps no
 * state, create hands out one shared factory held by InstanceHolder.
 */
package com.dorvano.water.temp.domain.mapper.productdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterBrandAdditionalDataMapper_Factory implements Factory<WaterBrandAdditionalDataMapper> {
  @Override
  public WaterBrandAdditionalDataMapper get() {
    // Each call builds a fresh mapper, and nothing is cached here.
    return newInstance();
  }

  public static WaterBrandAdditionalDataMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static WaterBrandAdditionalDataMapper newInstance() {
    return new WaterBrandAdditionalDataMapper();
  }

  public static final class InstanceHolder {
    public static final WaterBrandAdditionalDataMapper_Factory INSTANCE = new WaterBrandAdditionalDataMapper_Factory();

    public static WaterBrandAdditionalDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
