/*
 * Creates SavingsMapper objects with no dependencies: get and newInstance build a new mapper per
 * call. create returns one stateless factory kept in InstanceHolder.
 */
package com.dorvano.subscription.data.mapper.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavingsMapper_Factory implements Factory<SavingsMapper> {
  @Override
  public SavingsMapper get() {
    return newInstance();
  }

  public static SavingsMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SavingsMapper newInstance() {
    return new SavingsMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built during class initialization of InstanceHolder, which Java runs once and only when
     * getInstance is first called.
     */
    public static final SavingsMapper_Factory INSTANCE = new SavingsMapper_Factory();

    public static SavingsMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
