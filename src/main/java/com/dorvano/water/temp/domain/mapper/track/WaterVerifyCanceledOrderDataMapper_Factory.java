/*
 * Supplies WaterVerifyCanceledOrderDataMapper objects to the dependency graph. Because the mapper
 * takes no dependencies, create() returns one shared factory, and each get() constructs a new
 * mapper without caching it.
 */
package com.dorvano.water.temp.domain.mapper.track;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterVerifyCanceledOrderDataMapper_Factory implements Factory<WaterVerifyCanceledOrderDataMapper> {
  @Override
  public WaterVerifyCanceledOrderDataMapper get() {
    return newInstance();
  }

  public static WaterVerifyCanceledOrderDataMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static WaterVerifyCanceledOrderDataMapper newInstance() {
    return new WaterVerifyCanceledOrderDataMapper();
  }

  /**
   * Holds the single factory instance, created lazily the first time instance() runs.
   */
  public static final class InstanceHolder {
    public static final WaterVerifyCanceledOrderDataMapper_Factory INSTANCE = new WaterVerifyCanceledOrderDataMapper_Factory();

    public static WaterVerifyCanceledOrderDataMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
