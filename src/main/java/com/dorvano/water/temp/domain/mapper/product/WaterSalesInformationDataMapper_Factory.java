/*
 * Supplies WaterSalesInformationDataMapper objects to Dagger. The mapper takes no dependencies, so
 * create() returns one shared factory and get() returns a newly built mapper on each call.
 */
package com.dorvano.water.temp.domain.mapper.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WaterSalesInformationDataMapper_Factory implements Factory<WaterSalesInformationDataMapper> {
  @Override
  public WaterSalesInformationDataMapper get() {
    return newInstance();
  }

  public static WaterSalesInformationDataMapper_Factory create() {
    // Returns the single holder instance, which the JVM creates during InstanceHolder's class
    // initialization.
    return InstanceHolder.INSTANCE;
  }

  public static WaterSalesInformationDataMapper newInstance() {
    return new WaterSalesInformationDataMapper();
  }

  public static final class InstanceHolder {
    public static final WaterSalesInformationDataMapper_Factory INSTANCE = new WaterSalesInformationDataMapper_Factory();
  }
}
