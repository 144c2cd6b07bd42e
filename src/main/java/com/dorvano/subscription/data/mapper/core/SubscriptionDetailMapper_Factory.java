/*
 * Produces SubscriptionDetailMapper objects, which need no inputs: each get or newInstance call
 * constructs a new mapper. create reuses one factory object held in InstanceHolder, since the
 * factory has no fields to vary.
 */
package com.dorvano.subscription.data.mapper.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionDetailMapper_Factory implements Factory<SubscriptionDetailMapper> {
  @Override
  public SubscriptionDetailMapper get() {
    return newInstance();
  }

  public static SubscriptionDetailMapper_Factory create() {
    // Every caller of create receives the same factory reference, which is sound because get reads
    // no state.
    return InstanceHolder.getInstance();
  }

  public static SubscriptionDetailMapper newInstance() {
    return new SubscriptionDetailMapper();
  }

  public static final class InstanceHolder {
    public static final SubscriptionDetailMapper_Factory INSTANCE = new SubscriptionDetailMapper_Factory();

    public static SubscriptionDetailMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
