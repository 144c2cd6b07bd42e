/*
 * Supplies HomeConfigurationMapper objects through a Factory with no dependencies; create always
 * returns the one factory held in InstanceHolder.
 */
package com.dorvano.table.domainimpl.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class HomeConfigurationMapper_Factory implements Factory<HomeConfigurationMapper> {
  @Override
  public HomeConfigurationMapper get() {
    return newInstance();
  }

  public static HomeConfigurationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeConfigurationMapper newInstance() {
    return new HomeConfigurationMapper();
  }

  /**
   * The JVM initializes this holder class once, the first time create reads INSTANCE, so the
   * shared factory is built lazily.
   */
  public static final class InstanceHolder {
    public static final HomeConfigurationMapper_Factory INSTANCE = new HomeConfigurationMapper_Factory();
  }
}
