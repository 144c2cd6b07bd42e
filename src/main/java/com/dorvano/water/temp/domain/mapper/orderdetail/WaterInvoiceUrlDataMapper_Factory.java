/*
 * Supplies WaterInvoiceUrlDataMapper objects through a factory with no dependencies. create()
 * yields the one INSTANCE held by InstanceHolder, and get() delegates to newInstance, which calls
 * the no-argument constructor.
 */
package com.dorvano.water.temp.domain.mapper.orderdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterInvoiceUrlDataMapper_Factory implements Factory<WaterInvoiceUrlDataMapper> {
  @Override
  public WaterInvoiceUrlDataMapper get() {
    return newInstance();
  }

  public static WaterInvoiceUrlDataMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static WaterInvoiceUrlDataMapper newInstance() {
    return new WaterInvoiceUrlDataMapper();
  }

  public static final class InstanceHolder {
    /**
     * Static and final, so it is assigned exactly once, during InstanceHolder's class
     * initialization.
     */
    public static final WaterInvoiceUrlDataMapper_Factory INSTANCE = new WaterInvoiceUrlDataMapper_Factory();

    public static WaterInvoiceUrlDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
