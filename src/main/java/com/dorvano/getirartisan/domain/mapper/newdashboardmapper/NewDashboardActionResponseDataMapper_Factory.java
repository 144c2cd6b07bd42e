/*
 * Supplies NewDashboardActionResponseDataMapper objects, which need no dependencies. get()
 * delegates to newInstance for a new mapper each time. create() returns the one stateless factory
 * stored in InstanceHolder.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewDashboardActionResponseDataMapper_Factory implements Factory<NewDashboardActionResponseDataMapper> {
  @Override
  public NewDashboardActionResponseDataMapper get() {
    // Nothing is cached here: two get() calls yield two distinct mappers. Sharing one mapper
    // requires the caller to keep and reuse the result.
    return newInstance();
  }

  public static NewDashboardActionResponseDataMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static NewDashboardActionResponseDataMapper newInstance() {
    return new NewDashboardActionResponseDataMapper();
  }

  public static final class InstanceHolder {
    public static final NewDashboardActionResponseDataMapper_Factory INSTANCE = new NewDashboardActionResponseDataMapper_Factory();

    public static NewDashboardActionResponseDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
