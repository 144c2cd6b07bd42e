/*
 * Supplies MoovDamageCommunicatorImpl objects through a Dagger Factory that needs no dependencies.
 * Each get() builds a new object through newInstance, while create() always returns one shared
 * factory.
 */
package com.dorvano.moov.damage.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovDamageCommunicatorImpl_Factory implements Factory<MoovDamageCommunicatorImpl> {
  @Override
  public MoovDamageCommunicatorImpl get() {
    return newInstance();
  }

  public static MoovDamageCommunicatorImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static MoovDamageCommunicatorImpl newInstance() {
    return new MoovDamageCommunicatorImpl();
  }

  /**
   * Holds the single factory. The factory keeps no state, so one instance can serve every caller
   * of create().
   */
  public static final class InstanceHolder {
    public static final MoovDamageCommunicatorImpl_Factory INSTANCE = new MoovDamageCommunicatorImpl_Factory();

    public static MoovDamageCommunicatorImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
