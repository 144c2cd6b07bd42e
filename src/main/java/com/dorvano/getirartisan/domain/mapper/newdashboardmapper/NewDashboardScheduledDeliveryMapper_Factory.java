/*
 * Supplies NewDashboardScheduledDeliveryMapper objects through the no-argument constructor. get()
 * yields a new mapper per call, and create() returns the same factory every time from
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
public final class NewDashboardScheduledDeliveryMapper_Factory implements Factory<NewDashboardScheduledDeliveryMapper> {
  @Override
  public NewDashboardScheduledDeliveryMapper get() {
    // Nothing is stored between calls; each result is a separate mapper that the caller owns and
    // must keep if it wants reuse.
    return newInstance();
  }

  public static NewDashboardScheduledDeliveryMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static NewDashboardScheduledDeliveryMapper newInstance() {
    return new NewDashboardScheduledDeliveryMapper();
  }

  public static final class InstanceHolder {
    public static final NewDashboardScheduledDeliveryMapper_Factory INSTANCE = new NewDashboardScheduledDeliveryMapper_Factory();

    public static NewDashboardScheduledDeliveryMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
