/*
 * Supplies NewDashboardEstimatedDeliveryDurationMapper objects with no dependencies. Each get()
 * constructs a new mapper, and create() returns the one factory stored in InstanceHolder. This
 * mapper type is also requested through providers by the delivery option and dashboard mapper
 * factories.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewDashboardEstimatedDeliveryDurationMapper_Factory implements Factory<NewDashboardEstimatedDeliveryDurationMapper> {
  @Override
  public NewDashboardEstimatedDeliveryDurationMapper get() {
    return newInstance();
  }

  public static NewDashboardEstimatedDeliveryDurationMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static NewDashboardEstimatedDeliveryDurationMapper newInstance() {
    // A fresh object per call, so the two consuming factories receive separate mappers unless
    // their providers reuse one.
    return new NewDashboardEstimatedDeliveryDurationMapper();
  }

  public static final class InstanceHolder {
    public static final NewDashboardEstimatedDeliveryDurationMapper_Factory INSTANCE = new NewDashboardEstimatedDeliveryDurationMapper_Factory();

    public static NewDashboardEstimatedDeliveryDurationMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
