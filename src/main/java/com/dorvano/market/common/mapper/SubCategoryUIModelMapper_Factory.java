/*
 * Dagger factory for SubCategoryUIModelMapper, which has no dependencies. create hands out one
 * shared factory from InstanceHolder, while get and newInstance build a new mapper on each call.
 */
package com.dorvano.market.common.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubCategoryUIModelMapper_Factory implements Factory<SubCategoryUIModelMapper> {
  @Override
  public SubCategoryUIModelMapper get() {
    return newInstance();
  }

  public static SubCategoryUIModelMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubCategoryUIModelMapper newInstance() {
    return new SubCategoryUIModelMapper();
  }

  /**
   * Java class initialisation rules mean INSTANCE is only created when this holder class is first
   * accessed.
   */
  public static final class InstanceHolder {
    public static final SubCategoryUIModelMapper_Factory INSTANCE = new SubCategoryUIModelMapper_Factory();

    public static SubCategoryUIModelMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
