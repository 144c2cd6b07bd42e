/*
 * Supplies NewDashboardDeliveryTypeMapper objects with no dependencies. get() makes a new mapper
 * on each call, and create() returns one shared factory from InstanceHolder.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewDashboardDeliveryTypeMapper_Factory implements Factory<NewDashboardDeliveryTypeMapper> {
  @Override
  public NewDashboardDeliveryTypeMapper get() {
    return newInstance();
  }

  public static NewDashboardDeliveryTypeMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static NewDashboardDeliveryTypeMapper newInstance() {
    return new NewDashboardDeliveryTypeMapper();
  }

  public static final class InstanceHolder {
    /**
     * The factory holds no fields, so a single instance serves every caller. The JVM creates it
     * the first time InstanceHolder is used.
     */
    public static final NewDashboardDeliveryTypeMapper_Factory INSTANCE = new NewDashboardDeliveryTypeMapper_Factory();

    public static NewDashboardDeliveryTypeMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
