/*
 * Hands Dagger new WaterRateChipsDataMapper objects through get and newInstance, which call the
 * no-argument constructor. Because the factory has no fields, create returns the one instance held
 * in InstanceHolder.
 */
package com.dorvano.water.temp.domain.mapper.rateorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterRateChipsDataMapper_Factory implements Factory<WaterRateChipsDataMapper> {
  @Override
  public WaterRateChipsDataMapper get() {
    return newInstance();
  }

  public static WaterRateChipsDataMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static WaterRateChipsDataMapper newInstance() {
    return new WaterRateChipsDataMapper();
  }

  public static final class InstanceHolder {
    /**
     * Set when InstanceHolder is first initialized and reused after that.
     */
    public static final WaterRateChipsDataMapper_Factory INSTANCE = new WaterRateChipsDataMapper_Factory();

    public static WaterRateChipsDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
