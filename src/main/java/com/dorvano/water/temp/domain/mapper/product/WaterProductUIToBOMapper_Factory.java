/*
 * Supplies WaterProductUIToBOMapper objects to Dagger. The mapper needs no dependencies, so one
 * factory with no fields is shared, and each get() constructs a new mapper.
 */
package com.dorvano.water.temp.domain.mapper.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WaterProductUIToBOMapper_Factory implements Factory<WaterProductUIToBOMapper> {
  @Override
  public WaterProductUIToBOMapper get() {
    return newInstance();
  }

  public static WaterProductUIToBOMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WaterProductUIToBOMapper newInstance() {
    return new WaterProductUIToBOMapper();
  }

  public static final class InstanceHolder {
    /**
     * Assigned once, when InstanceHolder is first initialized by a create() call.
     */
    public static final WaterProductUIToBOMapper_Factory INSTANCE = new WaterProductUIToBOMapper_Factory();
  }
}
