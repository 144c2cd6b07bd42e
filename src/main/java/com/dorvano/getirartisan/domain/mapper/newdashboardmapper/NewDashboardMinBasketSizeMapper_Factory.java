/*
 * Hands out NewDashboardMinBasketSizeMapper objects, constructing a new one for every get() or
 * newInstance() call. create() returns the single stateless factory held in InstanceHolder.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewDashboardMinBasketSizeMapper_Factory implements Factory<NewDashboardMinBasketSizeMapper> {
  @Override
  public NewDashboardMinBasketSizeMapper get() {
    return newInstance();
  }

  public static NewDashboardMinBasketSizeMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static NewDashboardMinBasketSizeMapper newInstance() {
    return new NewDashboardMinBasketSizeMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialized lazily and exactly once, when InstanceHolder is first referenced through
     * create() or getInstance().
     */
    public static final NewDashboardMinBasketSizeMapper_Factory INSTANCE = new NewDashboardMinBasketSizeMapper_Factory();

    public static NewDashboardMinBasketSizeMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
