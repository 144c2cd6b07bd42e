/*
 * Supplies WaterRateCommentsDataMapper objects to Dagger. get and newInstance both build one with
 * the no-argument constructor, and create returns a single stateless factory shared through
 * InstanceHolder.
 */
package com.dorvano.water.temp.domain.mapper.rateorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterRateCommentsDataMapper_Factory implements Factory<WaterRateCommentsDataMapper> {
  @Override
  public WaterRateCommentsDataMapper get() {
    // Returns a new mapper on every call, so any reuse has to come from whatever wraps this
    // factory.
    return newInstance();
  }

  public static WaterRateCommentsDataMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static WaterRateCommentsDataMapper newInstance() {
    return new WaterRateCommentsDataMapper();
  }

  public static final class InstanceHolder {
    public static final WaterRateCommentsDataMapper_Factory INSTANCE = new WaterRateCommentsDataMapper_Factory();

    public static WaterRateCommentsDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
