/*
 * Supplies WaterSendRateDataMapper objects to Dagger; get and newInstance both call the
 * no-argument constructor and return a new mapper each time.
 */
package com.dorvano.water.temp.domain.mapper.rateorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterSendRateDataMapper_Factory implements Factory<WaterSendRateDataMapper> {
  @Override
  public WaterSendRateDataMapper get() {
    return newInstance();
  }

  public static WaterSendRateDataMapper_Factory create() {
    // The factory holds no state, so every create call returns the same InstanceHolder object
    // rather than a new factory.
    return InstanceHolder.getInstance();
  }

  public static WaterSendRateDataMapper newInstance() {
    return new WaterSendRateDataMapper();
  }

  public static final class InstanceHolder {
    public static final WaterSendRateDataMapper_Factory INSTANCE = new WaterSendRateDataMapper_Factory();

    public static WaterSendRateDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
