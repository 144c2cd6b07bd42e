/*
 * Factory for FilterAndSortApiImpl, which takes no dependencies. get builds a new instance on
 * every call through newInstance, while the factory itself is one shared static object.
 */
package com.dorvano.food.filterandsort;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterAndSortApiImpl_Factory implements Factory<FilterAndSortApiImpl> {
  @Override
  public FilterAndSortApiImpl get() {
    return newInstance();
  }

  public static FilterAndSortApiImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FilterAndSortApiImpl newInstance() {
    return new FilterAndSortApiImpl();
  }

  /**
   * The nested holder class is initialised only when create first reaches it, so the single
   * factory is built lazily and exactly once by JVM class initialisation.
   */
  public static final class InstanceHolder {
    public static final FilterAndSortApiImpl_Factory INSTANCE = new FilterAndSortApiImpl_Factory();

    public static FilterAndSortApiImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
