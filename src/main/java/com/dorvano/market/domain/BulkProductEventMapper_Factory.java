/*
 * Dagger factory for BulkProductEventMapper, which needs no dependencies. create hands back one
 * factory shared through InstanceHolder, while get and newInstance build a new mapper on every
 * call, so the factory itself never reuses a mapper.
 */
package com.dorvano.market.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BulkProductEventMapper_Factory implements Factory<BulkProductEventMapper> {
  @Override
  public BulkProductEventMapper get() {
    return newInstance();
  }

  public static BulkProductEventMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static BulkProductEventMapper newInstance() {
    return new BulkProductEventMapper();
  }

  public static final class InstanceHolder {
    public static final BulkProductEventMapper_Factory INSTANCE = new BulkProductEventMapper_Factory();

    public static BulkProductEventMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
