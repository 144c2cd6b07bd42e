/*
 * Supplies WaterProductCategoryDataMapper objects to Dagger. The mapper has no dependencies, so a
 * single factory with no fields serves every caller, and each get() builds a new mapper.
 */
package com.dorvano.water.temp.domain.mapper.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WaterProductCategoryDataMapper_Factory implements Factory<WaterProductCategoryDataMapper> {
  @Override
  public WaterProductCategoryDataMapper get() {
    return newInstance();
  }

  public static WaterProductCategoryDataMapper_Factory create() {
    // Always returns the same factory object, because InstanceHolder.INSTANCE is assigned once,
    // while that class is initialized.
    return InstanceHolder.INSTANCE;
  }

  public static WaterProductCategoryDataMapper newInstance() {
    return new WaterProductCategoryDataMapper();
  }

  public static final class InstanceHolder {
    public static final WaterProductCategoryDataMapper_Factory INSTANCE = new WaterProductCategoryDataMapper_Factory();
  }
}
