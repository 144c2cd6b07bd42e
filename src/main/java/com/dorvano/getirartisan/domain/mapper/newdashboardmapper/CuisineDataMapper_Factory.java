/*
 * Supplies CuisineDataMapper objects through the Factory interface. get() and the static
 * newInstance() each construct a fresh mapper with no arguments. create() hands back one shared
 * factory held by InstanceHolder, which works because the factory keeps no state of its own.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CuisineDataMapper_Factory implements Factory<CuisineDataMapper> {
  @Override
  public CuisineDataMapper get() {
    return newInstance();
  }

  public static CuisineDataMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CuisineDataMapper newInstance() {
    return new CuisineDataMapper();
  }

  public static final class InstanceHolder {
    public static final CuisineDataMapper_Factory INSTANCE = new CuisineDataMapper_Factory();

    public static CuisineDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
