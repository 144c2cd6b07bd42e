/*
 * Lets Dagger obtain FilterUIToTopBarUIMapper objects, which take no dependencies: get delegates
 * to newInstance, so every call builds a fresh mapper and nothing is cached here.
 */
package com.dorvano.market.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterUIToTopBarUIMapper_Factory implements Factory<FilterUIToTopBarUIMapper> {
  @Override
  public FilterUIToTopBarUIMapper get() {
    return newInstance();
  }

  public static FilterUIToTopBarUIMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FilterUIToTopBarUIMapper newInstance() {
    return new FilterUIToTopBarUIMapper();
  }

  /**
   * INSTANCE is built on first use of this nested class, and JVM class initialization makes that
   * step thread-safe.
   */
  public static final class InstanceHolder {
    public static final FilterUIToTopBarUIMapper_Factory INSTANCE = new FilterUIToTopBarUIMapper_Factory();

    public static FilterUIToTopBarUIMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
