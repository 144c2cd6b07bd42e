/*
 * Dagger factory for FilterAppliedEventMapper, whose constructor takes no arguments. create
 * returns a single factory shared through InstanceHolder, yet get delegates to newInstance, so
 * each request yields a separate mapper.
 */
package com.dorvano.market.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterAppliedEventMapper_Factory implements Factory<FilterAppliedEventMapper> {
  @Override
  public FilterAppliedEventMapper get() {
    return newInstance();
  }

  public static FilterAppliedEventMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FilterAppliedEventMapper newInstance() {
    return new FilterAppliedEventMapper();
  }

  /**
   * The holder is initialized on first access, so INSTANCE is built no earlier than the first
   * create or getInstance call.
   */
  public static final class InstanceHolder {
    public static final FilterAppliedEventMapper_Factory INSTANCE = new FilterAppliedEventMapper_Factory();

    public static FilterAppliedEventMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
