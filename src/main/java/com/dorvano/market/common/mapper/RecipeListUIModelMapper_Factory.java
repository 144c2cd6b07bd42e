/*
 * Dagger factory for RecipeListUIModelMapper, which takes no dependencies. create always returns
 * the single holder-owned factory, and every get or newInstance call constructs a fresh mapper.
 */
package com.dorvano.market.common.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeListUIModelMapper_Factory implements Factory<RecipeListUIModelMapper> {
  @Override
  public RecipeListUIModelMapper get() {
    return newInstance();
  }

  public static RecipeListUIModelMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RecipeListUIModelMapper newInstance() {
    return new RecipeListUIModelMapper();
  }

  /**
   * Java class initialisation rules mean the shared factory is only built when INSTANCE or
   * getInstance is first reached.
   */
  public static final class InstanceHolder {
    public static final RecipeListUIModelMapper_Factory INSTANCE = new RecipeListUIModelMapper_Factory();

    public static RecipeListUIModelMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
