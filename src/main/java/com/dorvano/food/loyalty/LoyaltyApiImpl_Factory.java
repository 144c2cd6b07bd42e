/*
 * Supplies LoyaltyApiImpl objects to Dagger: get and newInstance each call the no-argument
 * constructor, so every request yields a new object, while create returns one shared factory kept
 * in the nested holder.
 */
package com.dorvano.food.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyApiImpl_Factory implements Factory<LoyaltyApiImpl> {
  @Override
  public LoyaltyApiImpl get() {
    return newInstance();
  }

  public static LoyaltyApiImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static LoyaltyApiImpl newInstance() {
    return new LoyaltyApiImpl();
  }

  /**
   * Initialized by the JVM on first use, so INSTANCE is built once.
   */
  public static final class InstanceHolder {
    public static final LoyaltyApiImpl_Factory INSTANCE = new LoyaltyApiImpl_Factory();

    public static LoyaltyApiImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
