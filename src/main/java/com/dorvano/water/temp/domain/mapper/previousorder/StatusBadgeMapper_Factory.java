/*
 * Supplies StatusBadgeMapper objects to Dagger through a factory with no fields: create() hands
 * out one shared factory, and each get() on it builds a new mapper.
 */
package com.dorvano.water.temp.domain.mapper.previousorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StatusBadgeMapper_Factory implements Factory<StatusBadgeMapper> {
  @Override
  public StatusBadgeMapper get() {
    return newInstance();
  }

  public static StatusBadgeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusBadgeMapper newInstance() {
    return new StatusBadgeMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the JVM first initializes this holder class on the first create() call, and
     * reused after that.
     */
    public static final StatusBadgeMapper_Factory INSTANCE = new StatusBadgeMapper_Factory();
  }
}
