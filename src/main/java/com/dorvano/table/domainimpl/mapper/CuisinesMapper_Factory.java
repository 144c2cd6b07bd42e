/*
 * Supplies CuisinesMapper objects through a Dagger Factory that needs no dependencies, so create
 * hands every caller the same factory object.
 */
package com.dorvano.table.domainimpl.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class CuisinesMapper_Factory implements Factory<CuisinesMapper> {
  /**
   * Returns a new mapper on every call; the factory is shared, but the mappers it makes are not.
   */
  @Override
  public CuisinesMapper get() {
    return newInstance();
  }

  public static CuisinesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CuisinesMapper newInstance() {
    return new CuisinesMapper();
  }

  public static final class InstanceHolder {
    public static final CuisinesMapper_Factory INSTANCE = new CuisinesMapper_Factory();
  }
}
