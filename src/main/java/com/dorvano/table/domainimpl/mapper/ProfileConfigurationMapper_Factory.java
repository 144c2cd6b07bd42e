/*
 * Supplies ProfileConfigurationMapper objects from a dependency-free Factory whose single copy is
 * loaded on first use of InstanceHolder and then returned by every call to create.
 */
package com.dorvano.table.domainimpl.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ProfileConfigurationMapper_Factory implements Factory<ProfileConfigurationMapper> {
  /**
   * Returns a new mapper each call; the factory itself never changes after construction.
   */
  @Override
  public ProfileConfigurationMapper get() {
    return newInstance();
  }

  public static ProfileConfigurationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileConfigurationMapper newInstance() {
    return new ProfileConfigurationMapper();
  }

  public static final class InstanceHolder {
    public static final ProfileConfigurationMapper_Factory INSTANCE = new ProfileConfigurationMapper_Factory();
  }
}
