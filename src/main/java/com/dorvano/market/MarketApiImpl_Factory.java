/*
 * Dagger factory for MarketApiImpl, which needs no dependencies. create hands out one shared
 * factory held in InstanceHolder, while get and newInstance construct a new MarketApiImpl on every
 * call.
 */
package com.dorvano.market;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketApiImpl_Factory implements Factory<MarketApiImpl> {
  @Override
  public MarketApiImpl get() {
    return newInstance();
  }

  public static MarketApiImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MarketApiImpl newInstance() {
    return new MarketApiImpl();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first used, which is the first create call.
     */
    public static final MarketApiImpl_Factory INSTANCE = new MarketApiImpl_Factory();

    public static MarketApiImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
