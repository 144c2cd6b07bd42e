/*
 * Supplies MoovHistoryCommunicatorImpl objects through its no-argument constructor, so there are
 * no dependencies to resolve.
 */
package com.dorvano.moov.history.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovHistoryCommunicatorImpl_Factory implements Factory<MoovHistoryCommunicatorImpl> {
  @Override
  public MoovHistoryCommunicatorImpl get() {
    // Each get builds a new object, and the factory itself keeps no state.
    return newInstance();
  }

  public static MoovHistoryCommunicatorImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MoovHistoryCommunicatorImpl newInstance() {
    return new MoovHistoryCommunicatorImpl();
  }

  /**
   * Holds the one shared factory. The JVM initializes this nested class on first use of
   * getInstance, so create always returns the same object without locking.
   */
  public static final class InstanceHolder {
    public static final MoovHistoryCommunicatorImpl_Factory INSTANCE = new MoovHistoryCommunicatorImpl_Factory();

    public static MoovHistoryCommunicatorImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
