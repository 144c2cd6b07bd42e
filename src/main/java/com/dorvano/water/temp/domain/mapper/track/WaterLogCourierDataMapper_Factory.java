/*
 * Supplies WaterLogCourierDataMapper objects to the dependency graph. With no dependencies to
 * resolve, a single shared factory is enough, and get() makes a new mapper on each call.
 */
package com.dorvano.water.temp.domain.mapper.track;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterLogCourierDataMapper_Factory implements Factory<WaterLogCourierDataMapper> {
  @Override
  public WaterLogCourierDataMapper get() {
    return newInstance();
  }

  public static WaterLogCourierDataMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static WaterLogCourierDataMapper newInstance() {
    return new WaterLogCourierDataMapper();
  }

  /**
   * Lazily created holder for the shared factory, reached only through create().
   */
  public static final class InstanceHolder {
    public static final WaterLogCourierDataMapper_Factory INSTANCE = new WaterLogCourierDataMapper_Factory();

    public static WaterLogCourierDataMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
