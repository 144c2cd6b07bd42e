/*
 * Dagger factory for FavouriteApImpl, which needs no dependencies, so one shared factory object
 * serves every request.
 */
package com.dorvano.food.favourite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavouriteApImpl_Factory implements Factory<FavouriteApImpl> {
  /**
   * Each call constructs a new FavouriteApImpl through newInstance; this factory caches nothing.
   */
  @Override
  public FavouriteApImpl get() {
    return newInstance();
  }

  public static FavouriteApImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FavouriteApImpl newInstance() {
    return new FavouriteApImpl();
  }

  /**
   * INSTANCE is created when the holder class is first initialised, on the first create call.
   */
  public static final class InstanceHolder {
    public static final FavouriteApImpl_Factory INSTANCE = new FavouriteApImpl_Factory();

    public static FavouriteApImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
