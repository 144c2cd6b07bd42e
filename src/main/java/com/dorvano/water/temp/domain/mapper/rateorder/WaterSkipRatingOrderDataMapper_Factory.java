/*
 * Provides WaterSkipRatingOrderDataMapper objects to Dagger by calling the no-argument constructor
 * from get through newInstance, with create returning a shared factory.
 */
package com.dorvano.water.temp.domain.mapper.rateorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterSkipRatingOrderDataMapper_Factory implements Factory<WaterSkipRatingOrderDataMapper> {
  @Override
  public WaterSkipRatingOrderDataMapper get() {
    return newInstance();
  }

  public static WaterSkipRatingOrderDataMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static WaterSkipRatingOrderDataMapper newInstance() {
    return new WaterSkipRatingOrderDataMapper();
  }

  /**
   * The JVM initializes INSTANCE only when this nested class is first used, and class
   * initialization runs once.
   */
  public static final class InstanceHolder {
    public static final WaterSkipRatingOrderDataMapper_Factory INSTANCE = new WaterSkipRatingOrderDataMapper_Factory();

    public static WaterSkipRatingOrderDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
