/*
 * Supplies MapFilterSharedViewModel instances, which take no dependencies, through a no-argument
 * constructor. create() always returns one shared factory held in InstanceHolder, while get()
 * builds a new view model on every call.
 */
package com.dorvano.getirmoov.feature.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapFilterSharedViewModel_Factory implements Factory<MapFilterSharedViewModel> {
  @Override
  public MapFilterSharedViewModel get() {
    return newInstance();
  }

  public static MapFilterSharedViewModel_Factory create() {
    // Returns the single shared factory instead of allocating a new one, since the factory has no
    // state.
    return InstanceHolder.getInstance();
  }

  public static MapFilterSharedViewModel newInstance() {
    return new MapFilterSharedViewModel();
  }

  /**
   * Nested holder whose static field is initialised when the class is first used, giving a single
   * instance without explicit locking.
   */
  public static final class InstanceHolder {
    public static final MapFilterSharedViewModel_Factory INSTANCE = new MapFilterSharedViewModel_Factory();

    public static MapFilterSharedViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
