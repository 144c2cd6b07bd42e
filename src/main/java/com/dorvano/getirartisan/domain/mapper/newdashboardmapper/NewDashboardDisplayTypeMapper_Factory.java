/*
 * Creates NewDashboardDisplayTypeMapper objects, each call to get() or newInstance() constructing
 * a new one. create() returns the shared factory held by InstanceHolder.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewDashboardDisplayTypeMapper_Factory implements Factory<NewDashboardDisplayTypeMapper> {
  @Override
  public NewDashboardDisplayTypeMapper get() {
    return newInstance();
  }

  public static NewDashboardDisplayTypeMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static NewDashboardDisplayTypeMapper newInstance() {
    // Invoked from get() as well, so both routes build mappers the same way and never hand back an
    // earlier mapper.
    return new NewDashboardDisplayTypeMapper();
  }

  public static final class InstanceHolder {
    public static final NewDashboardDisplayTypeMapper_Factory INSTANCE = new NewDashboardDisplayTypeMapper_Factory();

    public static NewDashboardDisplayTypeMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
