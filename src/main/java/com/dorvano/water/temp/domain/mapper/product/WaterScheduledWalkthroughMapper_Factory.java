/*
 * Supplies WaterScheduledWalkthroughMapper objects to Dagger. The mapper needs no dependencies, so
 * one factory with no fields is shared, and WaterVendorInfoDataMapper_Factory takes its result
 * through a provider.
 */
package com.dorvano.water.temp.domain.mapper.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WaterScheduledWalkthroughMapper_Factory implements Factory<WaterScheduledWalkthroughMapper> {
  @Override
  public WaterScheduledWalkthroughMapper get() {
    // Each call returns a new mapper, so any sharing depends on how the provider wrapping this
    // factory is scoped.
    return newInstance();
  }

  public static WaterScheduledWalkthroughMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WaterScheduledWalkthroughMapper newInstance() {
    return new WaterScheduledWalkthroughMapper();
  }

  public static final class InstanceHolder {
    public static final WaterScheduledWalkthroughMapper_Factory INSTANCE = new WaterScheduledWalkthroughMapper_Factory();
  }
}
