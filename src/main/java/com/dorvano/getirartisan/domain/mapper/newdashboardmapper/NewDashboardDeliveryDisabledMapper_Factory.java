/*
 * Produces NewDashboardDeliveryDisabledMapper objects through the no-argument constructor. Every
 * get() gives a new mapper, while create() always returns the same factory instance held in
 * InstanceHolder.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewDashboardDeliveryDisabledMapper_Factory implements Factory<NewDashboardDeliveryDisabledMapper> {
  @Override
  public NewDashboardDeliveryDisabledMapper get() {
    return newInstance();
  }

  public static NewDashboardDeliveryDisabledMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static NewDashboardDeliveryDisabledMapper newInstance() {
    return new NewDashboardDeliveryDisabledMapper();
  }

  public static final class InstanceHolder {
    /**
     * Holding the instance in a nested class defers its creation until create() or getInstance()
     * first touches InstanceHolder.
     */
    public static final NewDashboardDeliveryDisabledMapper_Factory INSTANCE = new NewDashboardDeliveryDisabledMapper_Factory();

    public static NewDashboardDeliveryDisabledMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
