/*
 * Supplies WaterRemovePreviousOrderDataMapper objects. The mapper has a no-argument constructor,
 * so the factory keeps no fields and create() returns the single instance stored in
 * InstanceHolder.
 */
package com.dorvano.water.temp.domain.mapper.orderdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterRemovePreviousOrderDataMapper_Factory implements Factory<WaterRemovePreviousOrderDataMapper> {
  @Override
  public WaterRemovePreviousOrderDataMapper get() {
    return newInstance();
  }

  public static WaterRemovePreviousOrderDataMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static WaterRemovePreviousOrderDataMapper newInstance() {
    return new WaterRemovePreviousOrderDataMapper();
  }

  public static final class InstanceHolder {
    public static final WaterRemovePreviousOrderDataMapper_Factory INSTANCE = new WaterRemovePreviousOrderDataMapper_Factory();

    /**
     * Returns the same object on every call; the holder's static initializer has already run by
     * the time this method body executes.
     */
    public static WaterRemovePreviousOrderDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
