/*
 * Supplies MarketFilterOptionMapper objects, which need no inputs, so get simply calls newInstance
 * and builds a new one each time.
 */
package com.dorvano.market.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketFilterOptionMapper_Factory implements Factory<MarketFilterOptionMapper> {
  @Override
  public MarketFilterOptionMapper get() {
    return newInstance();
  }

  /**
   * Returns the factory held in InstanceHolder rather than allocating, so all callers of create
   * receive the same object.
   */
  public static MarketFilterOptionMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MarketFilterOptionMapper newInstance() {
    return new MarketFilterOptionMapper();
  }

  public static final class InstanceHolder {
    public static final MarketFilterOptionMapper_Factory INSTANCE = new MarketFilterOptionMapper_Factory();

    public static MarketFilterOptionMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
