/*
 * Supplies WaterSendPopupLogDataMapper objects. The mapper takes no constructor arguments, so the
 * factory has no fields and create() hands out one shared copy.
 */
package com.dorvano.water.temp.domain.mapper.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterSendPopupLogDataMapper_Factory implements Factory<WaterSendPopupLogDataMapper> {
  @Override
  public WaterSendPopupLogDataMapper get() {
    return newInstance();
  }

  public static WaterSendPopupLogDataMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static WaterSendPopupLogDataMapper newInstance() {
    return new WaterSendPopupLogDataMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which happens on the first create() or
     * getInstance() call, not when the outer factory class loads.
     */
    public static final WaterSendPopupLogDataMapper_Factory INSTANCE = new WaterSendPopupLogDataMapper_Factory();

    public static WaterSendPopupLogDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
