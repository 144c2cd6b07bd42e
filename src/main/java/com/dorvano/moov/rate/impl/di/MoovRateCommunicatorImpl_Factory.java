/*
 * Supplies MoovRateCommunicatorImpl objects, which need no dependencies, through one shared
 * factory instance.
 */
package com.dorvano.moov.rate.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovRateCommunicatorImpl_Factory implements Factory<MoovRateCommunicatorImpl> {
  @Override
  public MoovRateCommunicatorImpl get() {
    return newInstance();
  }

  /**
   * Returns the holder's single factory rather than allocating a new one. The factory keeps no
   * state, so every caller can share it.
   */
  public static MoovRateCommunicatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoovRateCommunicatorImpl newInstance() {
    return new MoovRateCommunicatorImpl();
  }

  /**
   * The JVM creates INSTANCE only when this holder class is first initialized, which happens on
   * the first call to create().
   */
  public static final class InstanceHolder {
    public static final MoovRateCommunicatorImpl_Factory INSTANCE = new MoovRateCommunicatorImpl_Factory();
  }
}
