/*
 * Supplies WaterTimeSectionDataMapper objects, which need no dependencies. A single shared factory
 * therefore serves every caller, while each get() still returns a new mapper.
 */
package com.dorvano.water.temp.domain.mapper.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterTimeSectionDataMapper_Factory implements Factory<WaterTimeSectionDataMapper> {
  @Override
  public WaterTimeSectionDataMapper get() {
    return newInstance();
  }

  public static WaterTimeSectionDataMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static WaterTimeSectionDataMapper newInstance() {
    return new WaterTimeSectionDataMapper();
  }

  /**
   * Defers creating the shared factory until create() first touches this nested class. The JVM
   * runs its static initializer once.
   */
  public static final class InstanceHolder {
    public static final WaterTimeSectionDataMapper_Factory INSTANCE = new WaterTimeSectionDataMapper_Factory();

    public static WaterTimeSectionDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
