/*
 * Supplies WaterOrderCancelReasonDataMapper objects to the dependency graph. The mapper has no
 * dependencies, so create() always returns the same factory and get() always returns a newly
 * constructed mapper.
 */
package com.dorvano.water.temp.domain.mapper.track;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterOrderCancelReasonDataMapper_Factory implements Factory<WaterOrderCancelReasonDataMapper> {
  @Override
  public WaterOrderCancelReasonDataMapper get() {
    return newInstance();
  }

  public static WaterOrderCancelReasonDataMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static WaterOrderCancelReasonDataMapper newInstance() {
    return new WaterOrderCancelReasonDataMapper();
  }

  /**
   * Holder for the shared factory; INSTANCE is built the first time instance() is called.
   */
  public static final class InstanceHolder {
    public static final WaterOrderCancelReasonDataMapper_Factory INSTANCE = new WaterOrderCancelReasonDataMapper_Factory();

    public static WaterOrderCancelReasonDataMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
