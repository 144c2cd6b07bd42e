/*
 * Supplies LoyaltyDetailMapper objects, which take no dependencies, so a single factory object is
 * shared by all callers.
 */
package com.dorvano.getirartisan.feature.loyalty.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyDetailMapper_Factory implements Factory<LoyaltyDetailMapper> {
  @Override
  public LoyaltyDetailMapper get() {
    // Builds a new mapper on each call; only the factory is shared.
    return newInstance();
  }

  public static LoyaltyDetailMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static LoyaltyDetailMapper newInstance() {
    return new LoyaltyDetailMapper();
  }

  /**
   * Holder class for the shared factory: the JVM creates INSTANCE when the holder class is first
   * used, so the factory is made lazily.
   */
  public static final class InstanceHolder {
    public static final LoyaltyDetailMapper_Factory INSTANCE = new LoyaltyDetailMapper_Factory();

    public static LoyaltyDetailMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
