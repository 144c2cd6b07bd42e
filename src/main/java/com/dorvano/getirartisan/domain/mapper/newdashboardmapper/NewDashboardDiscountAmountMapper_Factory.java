/*
 * Produces NewDashboardDiscountAmountMapper objects via the no-argument constructor, a new one per
 * get() or newInstance() call. create() gives back the one factory kept in InstanceHolder.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewDashboardDiscountAmountMapper_Factory implements Factory<NewDashboardDiscountAmountMapper> {
  @Override
  public NewDashboardDiscountAmountMapper get() {
    return newInstance();
  }

  public static NewDashboardDiscountAmountMapper_Factory create() {
    // Repeated calls return the identical factory, never a copy, so comparing results with ==
    // yields true.
    return InstanceHolder.getInstance();
  }

  public static NewDashboardDiscountAmountMapper newInstance() {
    return new NewDashboardDiscountAmountMapper();
  }

  public static final class InstanceHolder {
    public static final NewDashboardDiscountAmountMapper_Factory INSTANCE = new NewDashboardDiscountAmountMapper_Factory();

    public static NewDashboardDiscountAmountMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
