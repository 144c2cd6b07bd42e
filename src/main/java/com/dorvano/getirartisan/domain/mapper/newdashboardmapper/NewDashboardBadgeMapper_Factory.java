/*
 * Creates NewDashboardBadgeMapper objects with no arguments. get() returns a new mapper per call,
 * and create() returns the shared factory from InstanceHolder.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewDashboardBadgeMapper_Factory implements Factory<NewDashboardBadgeMapper> {
  @Override
  public NewDashboardBadgeMapper get() {
    return newInstance();
  }

  public static NewDashboardBadgeMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static route that skips the factory object, for callers that want a mapper directly. No
   * dependencies are needed.
   */
  public static NewDashboardBadgeMapper newInstance() {
    return new NewDashboardBadgeMapper();
  }

  public static final class InstanceHolder {
    public static final NewDashboardBadgeMapper_Factory INSTANCE = new NewDashboardBadgeMapper_Factory();

    public static NewDashboardBadgeMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
