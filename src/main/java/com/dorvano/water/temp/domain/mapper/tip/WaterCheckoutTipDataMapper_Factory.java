/*
 * Supplies WaterCheckoutTipDataMapper objects to the dependency graph through Dagger's Factory
 * interface. The mapper takes no dependencies, so one shared factory can serve every request, and
 * each get() still builds a new mapper.
 */
package com.dorvano.water.temp.domain.mapper.tip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterCheckoutTipDataMapper_Factory implements Factory<WaterCheckoutTipDataMapper> {
  @Override
  public WaterCheckoutTipDataMapper get() {
    return newInstance();
  }

  public static WaterCheckoutTipDataMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static WaterCheckoutTipDataMapper newInstance() {
    return new WaterCheckoutTipDataMapper();
  }

  /**
   * Holds the single factory; as a nested class it is initialised, and INSTANCE created, only when
   * create() first reaches instance().
   */
  public static final class InstanceHolder {
    public static final WaterCheckoutTipDataMapper_Factory INSTANCE = new WaterCheckoutTipDataMapper_Factory();

    public static WaterCheckoutTipDataMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
