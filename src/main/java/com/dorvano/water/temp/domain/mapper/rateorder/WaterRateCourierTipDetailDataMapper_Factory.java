/*
 * Creates WaterRateCourierTipDetailDataMapper objects for Dagger. get forwards to newInstance,
 * which invokes the no-argument constructor, so callers outside Dagger can use newInstance
 * directly.
 */
package com.dorvano.water.temp.domain.mapper.rateorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterRateCourierTipDetailDataMapper_Factory implements Factory<WaterRateCourierTipDetailDataMapper> {
  @Override
  public WaterRateCourierTipDetailDataMapper get() {
    return newInstance();
  }

  public static WaterRateCourierTipDetailDataMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static WaterRateCourierTipDetailDataMapper newInstance() {
    return new WaterRateCourierTipDetailDataMapper();
  }

  public static final class InstanceHolder {
    /**
     * A stateless factory can be shared, so create always hands back this one object instead of
     * allocating a new factory.
     */
    public static final WaterRateCourierTipDetailDataMapper_Factory INSTANCE = new WaterRateCourierTipDetailDataMapper_Factory();

    public static WaterRateCourierTipDetailDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
