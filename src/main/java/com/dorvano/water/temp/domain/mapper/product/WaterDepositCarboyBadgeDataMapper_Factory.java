/*
 * Supplies WaterDepositCarboyBadgeDataMapper objects to Dagger. The mapper needs no dependencies,
 * so create() returns one shared factory, and get() constructs a fresh mapper each time.
 */
package com.dorvano.water.temp.domain.mapper.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WaterDepositCarboyBadgeDataMapper_Factory implements Factory<WaterDepositCarboyBadgeDataMapper> {
  @Override
  public WaterDepositCarboyBadgeDataMapper get() {
    // Nothing is cached here, so repeated get() calls return distinct mapper objects.
    return newInstance();
  }

  public static WaterDepositCarboyBadgeDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WaterDepositCarboyBadgeDataMapper newInstance() {
    return new WaterDepositCarboyBadgeDataMapper();
  }

  public static final class InstanceHolder {
    public static final WaterDepositCarboyBadgeDataMapper_Factory INSTANCE = new WaterDepositCarboyBadgeDataMapper_Factory();
  }
}
