/*
 * Supplies RestaurantsMapper objects from a stateless Factory whose single copy lives in
 * InstanceHolder and is returned by create.
 */
package com.dorvano.table.domainimpl.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class RestaurantsMapper_Factory implements Factory<RestaurantsMapper> {
  /**
   * Each call constructs a new RestaurantsMapper; the factory keeps no state between calls.
   */
  @Override
  public RestaurantsMapper get() {
    return newInstance();
  }

  public static RestaurantsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantsMapper newInstance() {
    return new RestaurantsMapper();
  }

  public static final class InstanceHolder {
    public static final RestaurantsMapper_Factory INSTANCE = new RestaurantsMapper_Factory();
  }
}
