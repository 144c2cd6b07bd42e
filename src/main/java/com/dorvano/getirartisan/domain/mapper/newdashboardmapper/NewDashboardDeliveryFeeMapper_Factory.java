/*
 * Supplies NewDashboardDeliveryFeeMapper objects. get() and newInstance() construct a fresh one
 * per call, and create() returns the single stateless factory in InstanceHolder.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewDashboardDeliveryFeeMapper_Factory implements Factory<NewDashboardDeliveryFeeMapper> {
  @Override
  public NewDashboardDeliveryFeeMapper get() {
    return newInstance();
  }

  public static NewDashboardDeliveryFeeMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static NewDashboardDeliveryFeeMapper newInstance() {
    return new NewDashboardDeliveryFeeMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created once, on first access to InstanceHolder. Every create() call after that returns this
     * same object.
     */
    public static final NewDashboardDeliveryFeeMapper_Factory INSTANCE = new NewDashboardDeliveryFeeMapper_Factory();

    public static NewDashboardDeliveryFeeMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
