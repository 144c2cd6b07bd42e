/*
 * Supplies WaterOrderStatusDataMapper objects, the type that WaterOrderDetailDataMapper_Factory
 * takes through its third provider. With no inputs of its own, this factory is one shared
 * stateless instance.
 */
package com.dorvano.water.temp.domain.mapper.orderdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterOrderStatusDataMapper_Factory implements Factory<WaterOrderStatusDataMapper> {
  @Override
  public WaterOrderStatusDataMapper get() {
    // Each call creates a new status mapper rather than reusing an earlier one.
    return newInstance();
  }

  public static WaterOrderStatusDataMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static WaterOrderStatusDataMapper newInstance() {
    return new WaterOrderStatusDataMapper();
  }

  public static final class InstanceHolder {
    public static final WaterOrderStatusDataMapper_Factory INSTANCE = new WaterOrderStatusDataMapper_Factory();

    public static WaterOrderStatusDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
